/*
 * Saves and reads single string values by key in the app-private SharedPreferences file "data",
 * which both methods share.
 */
package com.selbezo.saudichat;

import android.content.Context;
import android.content.SharedPreferences;

public class Tools {

    public static void setShared(Context context, String key, String value) {
        SharedPreferences prefs = context.getSharedPreferences("data",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString(key,value);
        // commit writes to disk synchronously and returns whether it succeeded, and that result is
        // not checked here.
        editor.commit();
    }

    public static String getShared(Context context, String key, String defValue) {
        SharedPreferences prefs = context.getSharedPreferences("data",Context.MODE_PRIVATE);
        // Returns defValue when the key has never been saved.
        return prefs.getString(key,defValue);
    }

}
