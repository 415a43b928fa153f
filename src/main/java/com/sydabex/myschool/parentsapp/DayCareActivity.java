package com.sydabex.myschool.parentsapp;

import android.app.Activity;

/**
 * The day care screen: it shows its title, the label that the manifest gives it.
 */
public class DayCareActivity extends Activity {
}
