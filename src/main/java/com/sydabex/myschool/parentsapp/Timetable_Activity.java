package com.sydabex.myschool.parentsapp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import java.util.List;

import models.NewTimeTableBean;
import support.RetrofitBuilder;
import support.SharedValues;
import support.WebApi;

/**
 * Lists the signed-in student's timetable periods.
 */
public class Timetable_Activity extends Activity {

    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        setContentView(listView);

        SharedValues sharedValues = SharedValues.getInstance(this);
        WebApi webApi = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        webApi.studentTimeTable(sharedValues.getData(SharedValues.schoolId), sharedValues.getData(SharedValues.studentId))
                .enqueue(new ScreenCallback<List<NewTimeTableBean>>() {
            @Override
            void show(List<NewTimeTableBean> answer) {
                listView.setAdapter(new CustomTimetableAdapter(Timetable_Activity.this,
                        R.layout.list_row_timetable, answer));
            }
        });
    }
}
