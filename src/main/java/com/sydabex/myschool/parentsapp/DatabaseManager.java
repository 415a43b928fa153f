/*
 * Lazily creates one shared DatabaseManager on first request and returns that same object
 * afterwards. The Context argument is unused.
 */
package com.sydabex.myschool.parentsapp;

import android.content.Context;

/**
 * The app's one database manager.
 */
public class DatabaseManager {

    private static DatabaseManager instance;

    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null)
            instance = new DatabaseManager();
        return instance;
    }
}
