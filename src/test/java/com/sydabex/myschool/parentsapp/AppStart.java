package com.sydabex.myschool.parentsapp;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.readystatesoftware.viewbadger.BadgeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app in Robolectric against the web API stand-in, signed in as the student
 * that -Dstudent names (101 by default), pulls to refresh and prints what the screen shows.
 * Run it with: mvn -q test -Dtest=AppStart -Dstudent=101
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void run() throws Exception {
        GridViewActivity1 activity = StandIn.open(System.getProperty("student", "101"), null);
        if (activity.isFinishing()) {
            System.out.println("Signed out: " + shadowOf(activity).getNextStartedActivity().getStringExtra("status"));
            return;
        }
        StandIn.pullToRefresh(activity);
        StandIn.await(() -> !ImageAdapter.ABSEN.isEmpty());
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++)
            System.out.println("Tab: " + pager.getAdapter().getPageTitle(i));
        print(activity.findViewById(R.id.swipeRefreshLayout));
    }

    private static void print(View view) {
        if (view instanceof BadgeView && view.getVisibility() == View.VISIBLE)
            System.out.println("    badge: " + ((TextView) view).getText());
        else if (view instanceof TextView)
            System.out.println("Tile: " + ((TextView) view).getText());
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
