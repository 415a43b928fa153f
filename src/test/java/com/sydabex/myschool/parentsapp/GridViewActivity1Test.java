/*
 * Opens the dashboard activity under Robolectric as student "101" with the data file's own
 * password, since a null password makes StandIn use the stored one. It then checks the three pager
 * titles, the diary page's text and the title's right-hand icon.
 */
package com.sydabex.myschool.parentsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GridViewActivity1Test {

    @Test
    public void startShowsTheThreeTabsUnderTheTitleWithTheAppIcon() throws Exception {
        GridViewActivity1 activity = StandIn.open("101", null);

        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Dashboard", pager.getAdapter().getPageTitle(0));
        assertEquals("School Diary", pager.getAdapter().getPageTitle(1));
        assertEquals("Alerts", pager.getAdapter().getPageTitle(2));
        assertEquals("School Diary", ((TextView) StandIn.page(activity, SchoolDiaryFragment.class).getView()).getText());

        TextView title = (TextView) activity.findViewById(R.id.tv_title);
        assertNotNull(Config.drawableRight);
        // Index 2 of getCompoundDrawables is the right drawable (left, top, right, bottom), and
        // assertSame requires the very object held in Config.drawableRight.
        assertSame(Config.drawableRight, title.getCompoundDrawables()[2]);
    }
}
