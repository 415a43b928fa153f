package com.sydabex.myschool.parentsapp;

import android.content.Context;

/**
 * Synchronizes the app's data for the screen that creates it.
 */
public class DataSynchronizer {

    public DataSynchronizer(Context context) {
    }
}
