/*
 * Turns the bus positions passed in by the caller into one text line per position and shows them
 * in a bare TextView.
 */
package com.sydabex.myschool.parentsapp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.util.List;

import models.BusTrackingBean;

/**
 * Lists the bus positions passed in the "busTrack" extra, one line each.
 */
public class BusLocation extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: the caller must supply the extra. Without it busTrack is null and the loop
        // below throws.
        List<BusTrackingBean> busTrack = (List<BusTrackingBean>) getIntent().getSerializableExtra("busTrack");
        StringBuilder lines = new StringBuilder();
        for (BusTrackingBean position : busTrack) {
            lines.append("Bus ").append(position.getBusNo()).append(": ")
                    .append(position.getLatitude()).append(", ").append(position.getLongitude()).append('\n');
        }
        TextView textView = new TextView(this);
        // trim drops the last newline, so two positions give "Bus B7: 18.5204, 73.8567\nBus B7:
        // 18.5231, 73.8610". An empty list gives empty text.
        textView.setText(lines.toString().trim());
        setContentView(textView);
    }
}
