package com.sydabex.myschool.parentsapp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import models.StudentAlertBean;
import support.RetrofitBuilder;
import support.SharedValues;
import support.WebApi;

/**
 * The Alerts tab: lists the signed-in student's alerts.
 */
public class AlertFragment extends Fragment {

    ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(getActivity());

        SharedValues sharedValues = SharedValues.getInstance(getActivity());
        WebApi webApi = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        webApi.studentAlerts(sharedValues.getData(SharedValues.schoolId), sharedValues.getData(SharedValues.studentId))
                .enqueue(new ScreenCallback<StudentAlertBean>() {
            @Override
            void show(StudentAlertBean answer) {
                listView.setAdapter(new CustomListAlertAdapter(getActivity(), R.layout.list_row_alert,
                        answer.getTable()));
            }
        });
        return listView;
    }
}
