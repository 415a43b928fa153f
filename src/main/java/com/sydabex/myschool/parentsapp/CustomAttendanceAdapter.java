/*
 * Turns a list of attendance records into list_row_attendance rows, one per record. The
 * constructor loads the Calibri typeface once, and getView applies it to every row, reusing a
 * recycled view when the list supplies one. getView stripes the background by position, then uses
 * the record's status to choose colours, the calendar icon, and which of the status text, holiday
 * icon, holiday text and tr3 row are visible. Every status branch sets all of these, so a recycled
 * row never keeps the previous record's look.
 */
package com.sydabex.myschool.parentsapp;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.List;

import models.AttendanceBean;

public class CustomAttendanceAdapter extends ArrayAdapter<AttendanceBean.TableBean> {

    /**
     * Held per adapter, so it goes with the activity the adapter was built for.
     */
    private LayoutInflater inflater = null;
    Typeface mTypeFace;
    private Activity activity;
    private List<AttendanceBean.TableBean> data;

    public CustomAttendanceAdapter(Activity activity, int textViewResourceId, List<AttendanceBean.TableBean> mAttendanceList) {

        // getView reads records from data, while the superclass receives the same list for the row
        // count.
        super(activity, textViewResourceId, mAttendanceList);
        this.activity = activity;
        data = mAttendanceList;
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mTypeFace = Typeface.createFromAsset(activity.getAssets(), "fonts/calibri.ttf");


    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        // Inflating only when convertView is null lets the list reuse row views; findViewById
        // still runs on every call because no holder is kept.
        if (convertView == null)
            vi = inflater.inflate(R.layout.list_row_attendance, null);

        final TableRow tr3 = (TableRow) vi.findViewById(R.id.tr3);

        final LinearLayout LinearLayout1 = (LinearLayout) vi
                .findViewById(R.id.LinearLayout1);

        final TextView tvholiday = (TextView) vi.findViewById(R.id.tv_holiday);

        final TextView attendance_date = (TextView) vi
                .findViewById(R.id.attendance_date);


        final ImageView imageView = (ImageView) vi.findViewById(R.id.imageView1);
        final ImageView ivholiday = (ImageView) vi.findViewById(R.id.iv_holiday);

        final TextView attendance_status = (TextView) vi
                .findViewById(R.id.attendance_status);

        attendance_date.setTypeface(mTypeFace);
        attendance_status.setTypeface(mTypeFace);
        tvholiday.setTypeface(mTypeFace);


        // Even positions get the White colour resource and odd ones #F6F6F6, so position 4 is
        // white and position 5 is light grey.
        if (position % 2 == 0) {
            LinearLayout1.setBackgroundColor(activity.getResources().getColor(R.color.White));

        } else {
            LinearLayout1.setBackgroundColor(Color.parseColor("#F6F6F6"));


        }


        attendance_date
                .setText(data.get(position).getAddedOn());

        // Matching ignores case, so "ABSENT" and "absent" both take the red branch; the status
        // must not be null, since equalsIgnoreCase is called on it.
        if (data.get(position).getAttendanceStatus().equalsIgnoreCase("Absent")) {//red
            attendance_date.setTextColor(Color.RED);
            attendance_status.setTextColor(Color.RED);
            tvholiday.setTextColor(Color.BLACK);
            imageView.setImageResource(R.drawable.calred);
            attendance_status.setText(data.get(position).getAttendanceStatus());
            attendance_status.setVisibility(View.VISIBLE);
            ivholiday.setVisibility(View.INVISIBLE);
            tvholiday.setVisibility(View.INVISIBLE);
            tr3.setVisibility(View.GONE);


        } else if (data.get(position).getAttendanceStatus().equalsIgnoreCase("present")) {//green

            attendance_date.setTextColor(Color.rgb(57, 178, 73));
            attendance_status.setTextColor(Color.BLACK);
            tvholiday.setTextColor(Color.BLACK);
            attendance_status.setText(data.get(position).getAttendanceStatus());
            imageView.setImageResource(R.drawable.calgreen);
            attendance_status.setVisibility(View.VISIBLE);
            ivholiday.setVisibility(View.INVISIBLE);
            tvholiday.setVisibility(View.INVISIBLE);
            tr3.setVisibility(View.GONE);


        } else if (data.get(position).getAttendanceStatus().equalsIgnoreCase("holiday")) {//blue


            // Holiday and sunday rows hide the status text and show the holiday icon, holiday text
            // and tr3 row instead; the holiday text comes from the layout, since it is never set
            // here.
            attendance_date.setTextColor(Color.rgb(91, 155, 213));
            attendance_status.setTextColor(Color.rgb(91, 155, 213));
            tvholiday.setTextColor(Color.BLACK);
            attendance_status.setText(data.get(position).getAttendanceStatus());
            imageView.setImageResource(R.drawable.calblue);
            ivholiday.setVisibility(View.VISIBLE);
            tvholiday.setVisibility(View.VISIBLE);
            attendance_status.setVisibility(View.INVISIBLE);
            tr3.setVisibility(View.VISIBLE);
        } else if (data.get(position).getAttendanceStatus().equalsIgnoreCase("sunday")) {//blue

            // Sunday differs from holiday only in colours: black date and status, and red holiday
            // text.
            attendance_date.setTextColor(Color.BLACK);
            attendance_status.setTextColor(Color.BLACK);
            tvholiday.setTextColor(Color.RED);
            attendance_status.setText(data.get(position).getAttendanceStatus());
            imageView.setImageResource(R.drawable.calblue);
            ivholiday.setVisibility(View.VISIBLE);
            tvholiday.setVisibility(View.VISIBLE);

            attendance_status.setVisibility(View.INVISIBLE);
            tr3.setVisibility(View.VISIBLE);
        } else//gray
        {
            // Any other status is shown as its own text with the grey calendar icon.
            attendance_date.setTextColor(Color.BLACK);
            attendance_status.setTextColor(Color.BLACK);
            tvholiday.setTextColor(Color.BLACK);

            attendance_status.setText(data.get(position).getAttendanceStatus());
            imageView.setImageResource(R.drawable.calgray);
            attendance_status.setVisibility(View.VISIBLE);
            ivholiday.setVisibility(View.INVISIBLE);
            tvholiday.setVisibility(View.INVISIBLE);
            tr3.setVisibility(View.GONE);
        }


        return vi;
    }
}
