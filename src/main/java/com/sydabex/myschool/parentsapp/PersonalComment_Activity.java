package com.sydabex.myschool.parentsapp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import models.TeacherCommentBean;
import support.RetrofitBuilder;
import support.SharedValues;
import support.WebApi;

/**
 * Lists the teachers' comments on the signed-in student.
 */
public class PersonalComment_Activity extends Activity {

    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        setContentView(listView);

        SharedValues sharedValues = SharedValues.getInstance(this);
        WebApi webApi = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        webApi.teacherComments(sharedValues.getData(SharedValues.schoolId), sharedValues.getData(SharedValues.studentId))
                .enqueue(new ScreenCallback<TeacherCommentBean>() {
            @Override
            void show(TeacherCommentBean answer) {
                listView.setAdapter(new CustomPersonallistAdapter<TeacherCommentBean.TableBean>(PersonalComment_Activity.this,
                        getIntent().getStringExtra("CALL_TYPE"), answer.getTable()));
            }
        });
    }
}
