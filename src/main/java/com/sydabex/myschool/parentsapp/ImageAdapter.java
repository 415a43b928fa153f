package com.sydabex.myschool.parentsapp;

/**
 * The notification count of each module, as the last refresh brought it; "" before any.
 */
public class ImageAdapter {

    public static String ABSEN = "";
    public static String DIARY = "";
    public static String COMMENT = "";
    public static String ALERT = "";
    public static String EVALA = "";
    public static String EVENT = "";
    public static String GALLERY = "";
    public static String DAYCARE = "";
    public static String FEEDBACK = "";
}
