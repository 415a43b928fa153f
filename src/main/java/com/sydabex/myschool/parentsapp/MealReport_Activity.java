package com.sydabex.myschool.parentsapp;

import android.app.Activity;

/**
 * The meal calendar screen: it shows its title, the label that the manifest gives it.
 */
public class MealReport_Activity extends Activity {
}
