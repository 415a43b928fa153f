/*
 * Robolectric tests for the two message dialogs. Each one starts the dialog with a key extra,
 * checks the text shown, and checks that OK finishes the activity.
 */
package com.sydabex.myschool.parentsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /**
     * Shared helper: start the dialog with the extra, compare the shown message, press OK, and
     * expect the activity to be finishing.
     */
    private static void assertShowsAndOkCloses(Class<? extends Activity> dialog, String extra, String key, String message) {
        // setup takes the activity through create, start and resume, so its views exist before
        // they are looked up.
        Activity activity = Robolectric.buildActivity(dialog, new Intent().putExtra(extra, key)).setup().get();
        assertEquals(message, ((TextView) activity.findViewById(R.id.display_msg)).getText().toString());
        activity.findViewById(R.id.btnOk).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void customDialogShowsTheMessageOfItsKeyOrTheFeedbackOne() {
        assertShowsAndOkCloses(CustomDialog.class, "DisplayMessage", "AbsenteeForm_Activity", "Absentee form added successfully.");
        assertShowsAndOkCloses(CustomDialog.class, "DisplayMessage", "Feedback", "Feedback sent successfully.");
        assertShowsAndOkCloses(CustomDialog.class, "DisplayMessage", "DisplayChat", "Replied successfully");
        // A key with no message of its own falls back to the feedback message.
        assertShowsAndOkCloses(CustomDialog.class, "DisplayMessage", "Unknown", "Feedback sent successfully.");
    }

    @Test
    public void statusDialogShowsTheMessageOfItsStatus() {
        assertShowsAndOkCloses(StatusDialog.class, "status", "logout_pswd_change",
                "Your password has been changed. Please log in again.");
        // Any status other than logout_pswd_change gets this text; "inactive" is the value the
        // dashboard sends.
        assertShowsAndOkCloses(StatusDialog.class, "status", "inactive",
                "Your account is inactive. Please contact the school.");
    }
}
