/*
 * Titles the room screen with the launching intent's "title" extra, read on every creation; if the
 * extra is absent, the title is null.
 */
package com.selbezo.saudichat;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen of one room, opened from the grid with the room's "room" key and "title" extras.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
    }
}
