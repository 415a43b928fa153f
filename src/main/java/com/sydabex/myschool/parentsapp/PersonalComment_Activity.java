/*
 * Fetches the teachers' comments on the signed-in student when the screen is created and lists
 * them. The ids come from preferences, the call runs in the background, and only a 200 answer
 * reaches show.
 */
package com.sydabex.myschool.parentsapp;

import android.app.ListActivity;
import android.os.Bundle;

import models.TeacherCommentBean;
import support.RetrofitBuilder;
import support.SharedValues;
import support.WebApi;

/**
 * Lists the teachers' comments on the signed-in student.
 */
public class PersonalComment_Activity extends ListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedValues sharedValues = SharedValues.getInstance(this);
        WebApi webApi = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        webApi.teacherComments(sharedValues.getData(SharedValues.schoolId), sharedValues.getData(SharedValues.studentId))
                .enqueue(new ScreenCallback<TeacherCommentBean>() {
            @Override
            void show(TeacherCommentBean answer) {
                // The adapter's mode string is this screen's own CALL_TYPE extra. It is null when
                // the starting intent carries no such key; for example, the Comments tile in
                // DashboardTest sets only ACTIVITY_NAME.
                setListAdapter(new CustomPersonallistAdapter<TeacherCommentBean.TableBean>(PersonalComment_Activity.this,
                        getIntent().getStringExtra("CALL_TYPE"), answer.getTable()));
            }
        });
    }
}
