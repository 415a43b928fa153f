/*
 * Fetches the signed-in student's attendance days when the screen is created and lists them. It
 * reads the school and student ids from preferences, starts the call in the background, and
 * ScreenCallback passes only a 200 answer to show.
 */
package com.sydabex.myschool.parentsapp;

import android.app.ListActivity;
import android.os.Bundle;

import models.AttendanceBean;
import support.RetrofitBuilder;
import support.SharedValues;
import support.WebApi;

/**
 * Lists the signed-in student's attendance days.
 */
public class AttendanceReport_Activity extends ListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedValues sharedValues = SharedValues.getInstance(this);
        WebApi webApi = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        // An id that was never saved is sent as an empty string, because getData defaults to "".
        webApi.studentAttendance(sharedValues.getData(SharedValues.schoolId), sharedValues.getData(SharedValues.studentId))
                .enqueue(new ScreenCallback<AttendanceBean>() {
            @Override
            void show(AttendanceBean answer) {
                // The adapter gets the Table list unchanged. It is null if the reply had no Table
                // key.
                setListAdapter(new CustomAttendanceAdapter(AttendanceReport_Activity.this,
                        R.layout.list_row_attendance, answer.getTable()));
            }
        });
    }
}
