/*
 * Activity shown as a titleless dialog; it displays a confirmation message chosen by the
 * DisplayMessage intent extra and closes when OK is pressed.
 */
package com.sydabex.myschool.parentsapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class CustomDialog extends Activity {

    TextView tv_display_msg;
    Button btn_ok;
    String message;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_splash);

        tv_display_msg = (TextView) findViewById(R.id.display_msg);
        btn_ok = (Button) findViewById(R.id.btnOk);
        btn_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });


        message = getIntent().getStringExtra("DisplayMessage");
        // The caller must supply the DisplayMessage extra, since equals is called on it. Any value
        // other than the three listed falls back to the feedback message.
        if (message.equals("AbsenteeForm_Activity")) {

            tv_display_msg.setText("Absentee form added successfully.");
        } else if (message.equals("Feedback")) {
            tv_display_msg.setText("Feedback sent successfully.");
        } else if (message.equals("DisplayChat")) {
            tv_display_msg.setText("Replied successfully");
        } else {
            tv_display_msg.setText("Feedback sent successfully.");
        }
    }
}
