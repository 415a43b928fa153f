/*
 * Builds one list_row_timetable row per timetable slot, showing the slot time and then styling the
 * row by subject. No ViewHolder is kept, so each call looks up the views again while reusing the
 * row view when the list recycles one. A null subject shows a dashed placeholder with the teacher
 * and photo hidden. A subject of Break is red with the photo and subject label hidden, and any
 * other subject is blue with the staff name, photo and subject label shown.
 */
package com.sydabex.myschool.parentsapp;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import models.NewTimeTableBean;

public class CustomTimetableAdapter extends ArrayAdapter<NewTimeTableBean> {
    private LayoutInflater inflater = null;
    List<NewTimeTableBean> timeTableInformationList;
    Context context;

    public CustomTimetableAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<NewTimeTableBean> timeTableInformationList) {
        super(context, resource, timeTableInformationList);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.timeTableInformationList = timeTableInformationList;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        if (convertView == null)
            vi = inflater.inflate(R.layout.list_row_timetable, null);

        // The slot is fetched once per call and reused for every field below.
        NewTimeTableBean timeTableInformation = timeTableInformationList.get(position);

        TextView attendance_date = (TextView) vi.findViewById(R.id.attendance_date);
        TextView attendance_status = (TextView) vi
                .findViewById(R.id.attendance_status);
        TextView tv_teacherName = (TextView) vi.findViewById(R.id.tv_teacherName);
        ImageView userpic = (ImageView) vi.findViewById(R.id.photopic);
        TextView tv_subject = (TextView) vi.findViewById(R.id.tv_subject);

        attendance_date.setText(timeTableInformation.getTime());

        if (timeTableInformation.getSubject() != null) {

            attendance_status.setText(timeTableInformation.getSubject());
            // Break is matched ignoring case; it clears the teacher name text rather than hiding
            // the view.
            if (timeTableInformation.getSubject().equalsIgnoreCase("Break")) {

                attendance_status.setTextColor(Color.RED);
                tv_teacherName.setText("");
                userpic.setVisibility(View.GONE);
                tv_subject.setVisibility(View.GONE);
            } else {
                attendance_status.setTextColor(Color.parseColor("#0085c5"));
                tv_teacherName.setText(timeTableInformation.getStaff());
                userpic.setVisibility(View.VISIBLE);
                tv_subject.setVisibility(View.VISIBLE);
                // The teacher name is made visible again here because the null-subject branch
                // hides it on rows that may be reused.
                tv_teacherName.setVisibility(View.VISIBLE);
            }
        } else {
            // A slot without a subject still shows its time, with ---- in place of the subject.
            attendance_status.setText("----");
            attendance_status.setTextColor(Color.BLACK);
            tv_teacherName.setVisibility(View.GONE);
            userpic.setVisibility(View.GONE);

        }
        return vi;
    }

}
