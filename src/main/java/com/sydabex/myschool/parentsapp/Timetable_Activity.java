/*
 * Fetches the signed-in student's timetable periods when the screen is created and lists them
 * through CustomTimetableAdapter. The ids come from preferences, and only a 200 answer is shown.
 */
package com.sydabex.myschool.parentsapp;

import android.app.ListActivity;
import android.os.Bundle;

import java.util.List;

import models.NewTimeTableBean;
import support.RetrofitBuilder;
import support.SharedValues;
import support.WebApi;

/**
 * Lists the signed-in student's timetable periods.
 */
public class Timetable_Activity extends ListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedValues sharedValues = SharedValues.getInstance(this);
        WebApi webApi = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        // This endpoint answers with a bare JSON array, not the Table wrapper the other screens
        // use, so the callback type is a List.
        webApi.studentTimeTable(sharedValues.getData(SharedValues.schoolId), sharedValues.getData(SharedValues.studentId))
                .enqueue(new ScreenCallback<List<NewTimeTableBean>>() {
            @Override
            void show(List<NewTimeTableBean> answer) {
                // The parsed list goes to the adapter as it is. A 200 reply whose body is null
                // would hand the adapter null.
                setListAdapter(new CustomTimetableAdapter(Timetable_Activity.this,
                        R.layout.list_row_timetable, answer));
            }
        });
    }
}
