/*
 * Holds app-wide static settings: file locations under the data and external storage directories,
 * a registration id, and two drawables that loadIcons fills in. checkUpdateUrl puts the package
 * name and the installed version name and code into an update-check query URL. drawableLeft and
 * drawableRight both start null, so loadIcons must run before they are read; drawableLeft is set
 * only when the school icon file exists.
 */
package com.sydabex.myschool.parentsapp;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.util.DisplayMetrics;

import java.io.File;

public class Config {


    public final static File dataDirectory = Environment.getDataDirectory();
    /**
     * File joins the parent and child here, so a child path starting with a slash still resolves
     * under dataDirectory.
     */
    public final static File targetSplashScreen = new File(dataDirectory, "/data/com.sydabex.parentapp.sf/splash_kidkonnect.jpg");
    public final static File targetSchoolIcon = new File(dataDirectory, "/data/com.sydabex.parentapp.sf/school_icon_kidkonnect.jpg");
    public final static File externalStorage = Environment.getExternalStorageDirectory();
    public final static File pathToConfigFile = new File(externalStorage, "/kidkonnect.txt");
    public static Drawable drawableRight = null;
    public static Drawable drawableLeft = null;
    /**
     * Starts empty; nothing in this class assigns it.
     */
    public static String regId = "";

    public static final String SENDER_ID = "YOUR_GCM_SENDER_ID";
    public static final Bitmap.Config ARGB_8888 = null;

    /**
     * Throws NameNotFoundException if the package manager cannot find this app's own package name.
     */
    public static final String checkUpdateUrl(Context context) throws PackageManager.NameNotFoundException {
        PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        return "https://androidquery.appspot.com/api/market?app=" + context.getPackageName() + "&locale=en&version=" + pInfo.versionName + "&code=" + pInfo.versionCode + "&aq=0.26.7&force=true";
    }

    public static void loadIcons(Context context) {
        drawableRight = context.getResources().getDrawable(R.drawable.app_icon);

        // When the file is missing, drawableLeft keeps its previous value, which is null on the
        // first call.
        if (targetSchoolIcon.exists()) {
            // densityDpi is an int widened to float, so the tests below match only exact bucket
            // values. A 480 dpi screen matches DENSITY_XXHIGH and gets 144 by 144. A density
            // between buckets matches none, and the bitmap keeps its decoded size.
            float deviceDensity = context.getResources().getDisplayMetrics().densityDpi;
            BitmapFactory.Options btmapOptions = new BitmapFactory.Options();
            Bitmap bitmap = BitmapFactory.decodeFile(targetSchoolIcon.getPath(), btmapOptions);
            try {
                // scale the school icon to the launcher icon size of the device density
                if (deviceDensity == DisplayMetrics.DENSITY_LOW) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, 36, 36, true);
                    System.out.println("DENSITY_LOW");
                }
                if (deviceDensity == DisplayMetrics.DENSITY_MEDIUM) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, 48, 48, true);
                    System.out.println("DENSITY_MEDIUM");
                }
                if (deviceDensity == DisplayMetrics.DENSITY_HIGH) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, 72, 72, true);
                    System.out.println("DENSITY_HIGH");
                }
                if (deviceDensity == DisplayMetrics.DENSITY_XHIGH) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, 96, 96, true);
                    System.out.println("DENSITY_XHIGH");
                }
                if (deviceDensity == DisplayMetrics.DENSITY_XXHIGH) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, 144, 144, true);
                    System.out.println("DENSITY_XXHIGH");
                }
                if (deviceDensity == DisplayMetrics.DENSITY_XXXHIGH) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, 192, 192, true);
                    System.out.println("DENSITY_XXXHIGH");
                }
            } catch (Exception e) {
                // If scaling fails, the drawable is built around a null bitmap rather than left
                // unset.
                e.printStackTrace();
                bitmap = null;
            }
            drawableLeft = new BitmapDrawable(context.getResources(), bitmap);

        }
    }
}
