package com.sydabex.myschool.parentsapp;

import android.app.Activity;

/**
 * The fees screen: it shows its title, the label that the manifest gives it.
 */
public class FeesActivity extends Activity {
}
