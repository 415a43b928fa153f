package com.sydabex.myschool.parentsapp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import models.AttendanceBean;
import support.RetrofitBuilder;
import support.SharedValues;
import support.WebApi;

/**
 * Lists the signed-in student's attendance days.
 */
public class AttendanceReport_Activity extends Activity {

    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        setContentView(listView);

        SharedValues sharedValues = SharedValues.getInstance(this);
        WebApi webApi = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        webApi.studentAttendance(sharedValues.getData(SharedValues.schoolId), sharedValues.getData(SharedValues.studentId))
                .enqueue(new ScreenCallback<AttendanceBean>() {
            @Override
            void show(AttendanceBean answer) {
                listView.setAdapter(new CustomAttendanceAdapter(AttendanceReport_Activity.this,
                        R.layout.list_row_attendance, answer.getTable()));
            }
        });
    }
}
