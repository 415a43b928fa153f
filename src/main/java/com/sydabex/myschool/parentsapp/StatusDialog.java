/*
 * Shows one of two fixed messages in a title-less dialog layout, chosen by the "status" extra, and
 * closes when OK is pressed.
 */
package com.sydabex.myschool.parentsapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/**
 * Activity shown as a dialog when the parent's status ends the session. The caller chooses the
 * message through the "status" extra.
 */
public class StatusDialog extends Activity {

    TextView tv_display_msg;
    Button btn_ok;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_splash);

        tv_display_msg = (TextView) findViewById(R.id.display_msg);
        btn_ok = (Button) findViewById(R.id.btnOk);
        btn_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // finish closes only this dialog. Any screen the caller opened afterwards is left
                // as it is.
                finish();
            }
        });

        // The constant is on the left so a missing extra (null) does not throw. Any other value,
        // including null, gets the inactive message.
        if ("logout_pswd_change".equals(getIntent().getStringExtra("status"))) {
            tv_display_msg.setText("Your password has been changed. Please log in again.");
        } else {
            tv_display_msg.setText("Your account is inactive. Please contact the school.");
        }
    }
}
