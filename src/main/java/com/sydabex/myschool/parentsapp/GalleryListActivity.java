package com.sydabex.myschool.parentsapp;

import android.app.Activity;

/**
 * The gallery screen: it shows its title, the label that the manifest gives it.
 */
public class GalleryListActivity extends Activity {
}
