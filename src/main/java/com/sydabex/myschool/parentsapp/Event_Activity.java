package com.sydabex.myschool.parentsapp;

import android.app.Activity;

/**
 * The events screen: it shows its title, the label that the manifest gives it.
 */
public class Event_Activity extends Activity {
}
