package com.sydabex.myschool.parentsapp;

import android.content.Context;

/**
 * Holds the web API's base URL that every call is made against.
 */
public class CommunicationManager {

    public static String finalUrl = "http://webapi.example/api/";

    public CommunicationManager(Context context) {
    }
}
