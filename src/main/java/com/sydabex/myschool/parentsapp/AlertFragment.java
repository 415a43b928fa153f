/*
 * Fetches the signed-in student's alerts from the web API when the fragment is created and shows
 * them as a list. The school and student ids come from the saved preferences. The call runs in the
 * background, and ScreenCallback hands only a 200 answer to show, which sets the list adapter.
 */
package com.sydabex.myschool.parentsapp;

import android.os.Bundle;
import android.support.v4.app.ListFragment;

import models.StudentAlertBean;
import support.RetrofitBuilder;
import support.SharedValues;
import support.WebApi;

/**
 * The Alerts tab: lists the signed-in student's alerts.
 */
public class AlertFragment extends ListFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedValues sharedValues = SharedValues.getInstance(getActivity());
        WebApi webApi = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        webApi.studentAlerts(sharedValues.getData(SharedValues.schoolId), sharedValues.getData(SharedValues.studentId))
                .enqueue(new ScreenCallback<StudentAlertBean>() {
            @Override
            void show(StudentAlertBean answer) {
                // This runs on the main thread because RetrofitBuilder posts callbacks through a
                // main-looper Handler. When a call fails or returns a code other than 200, no
                // adapter is ever set.
                setListAdapter(new CustomListAlertAdapter(getActivity(), R.layout.list_row_alert,
                        answer.getTable()));
            }
        });
    }
}
