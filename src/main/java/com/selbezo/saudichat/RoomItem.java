/*
 * Holds one grid room's drawable id, key and title as plain mutable fields with no checks; until
 * set, the id is 0 and the strings are null.
 */
package com.selbezo.saudichat;

/**
 * One room of the grid: its picture (a drawable id), its key and its title.
 */
public class RoomItem {
    private int image;
    private String key;
    private String title;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
