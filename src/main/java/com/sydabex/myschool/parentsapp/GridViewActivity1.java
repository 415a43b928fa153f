/*
 * Sets up the start screen. It loads the school icons into Config, puts them on either side of the
 * title, and attaches the dashboard pager.
 */
package com.sydabex.myschool.parentsapp;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

/**
 * The start screen: the school's title with its icons over the dashboard tabs.
 */
public class GridViewActivity1 extends FragmentActivity {

    /**
     * SchoolDiaryFragment reads index 1 of this array as its title, so reordering the entries
     * changes that tab's text.
     */
    public static final String[] FRAGMENT_SET = {"Dashboard", "School Diary", "Alerts"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid_view);

        // loadIcons must run before the title reads drawableLeft and drawableRight. When no school
        // icon exists, ConfigTest shows drawableLeft can stay null, and then no left icon is
        // drawn.
        Config.loadIcons(this);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setCompoundDrawablesWithIntrinsicBounds(Config.drawableLeft, null, Config.drawableRight, null);

        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new DashboardPagerAdapter(getSupportFragmentManager()));
    }
}
