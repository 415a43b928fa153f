package com.sydabex.myschool.parentsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.readystatesoftware.viewbadger.BadgeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import models.NotificationCountBean;
import support.SharedValues;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Test
    public void activeParentKeepsTheDashboard() throws Exception {
        GridViewActivity1 activity = StandIn.open("101", null);
        assertFalse(activity.isFinishing());
        // Student 101's status reply carries PlanID "2", which the dashboard page stores. Because
        // the parent is active, no dialog is started.
        assertEquals("2", StandIn.page(activity, DashboardFragment.class).planId);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void changedPasswordInactiveOrUnknownParentEndsTheSession() throws Exception {
        // Each row holds a student id, the stored password (null leaves StandIn's default), and
        // the expected status extra. A known student with an old password gets logout_pswd_change;
        // an inactive student (103) and an unknown one (999) both get inactive.
        String[][] cases = {{"101", "old-password", "logout_pswd_change"}, {"103", null, "inactive"}, {"999", null, "inactive"}};
        for (String[] login : cases) {
            GridViewActivity1 activity = StandIn.open(login[0], login[1]);
            assertTrue(activity.isFinishing());
            Intent dialog = shadowOf(activity).getNextStartedActivity();
            assertEquals(StatusDialog.class.getName(), dialog.getComponent().getClassName());
            assertEquals(login[2], dialog.getStringExtra("status"));
            // Ending the session also saves FirstTime as true in the preferences file.
            assertTrue(activity.getSharedPreferences(activity.getString(R.string.PREF), Context.MODE_PRIVATE)
                    .getBoolean(SharedValues.firstTime, false));
        }
    }

    @Test
    public void pullToRefreshBringsTheCountsAndShowsTheBadges() throws Exception {
        GridViewActivity1 activity = StandIn.open("101", null);
        StandIn.pullToRefresh(activity);
        // ABSEN starts as "", so once it is non-empty the refresh reply has been applied and the
        // other fields can be read.
        StandIn.await(() -> !ImageAdapter.ABSEN.isEmpty());

        String[] counts = {ImageAdapter.ABSEN, ImageAdapter.DIARY, ImageAdapter.COMMENT, ImageAdapter.ALERT, ImageAdapter.EVALA,
                ImageAdapter.EVENT, ImageAdapter.GALLERY, ImageAdapter.DAYCARE, ImageAdapter.FEEDBACK};
        // These are the nine counts in the order of the ImageAdapter fields.
        assertEquals("[2, 1, 1, 1, 0, 3, 1, 1, 0]", java.util.Arrays.toString(counts));
        // Only these five tiles carry badges. Each row pairs a tile with its "new" icon, and the
        // expected numbers are attendance 2, comments 1, events 3, gallery 1 and day care 1.
        int[][] tiles = {{R.id.ll_Attendance, R.id.iv_attendance_new}, {R.id.ll_Comment, R.id.iv_comments_new},
                {R.id.ll_Events, R.id.iv_events_new}, {R.id.ll_Gallery, R.id.iv_gallery_new}, {R.id.dayCareLayout, R.id.dayCareIV}};
        String[] badges = {"2", "1", "3", "1", "1"};
        for (int i = 0; i < tiles.length; i++) {
            // Each badge sits as child 1 of the FrameLayout that wraps its tile.
            FrameLayout frame = (FrameLayout) activity.findViewById(tiles[i][0]).getParent();
            BadgeView badge = (BadgeView) frame.getChildAt(1);
            assertEquals(badges[i], badge.getText().toString());
            assertEquals(View.VISIBLE, badge.getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(tiles[i][1]).getVisibility());
        }
        // The fees tile is not wrapped in a FrameLayout, so it gets no badge.
        assertFalse(activity.findViewById(R.id.feesLayout).getParent() instanceof FrameLayout);
    }

    @Test
    public void refreshingAgainOrAShorterReplyWithZeroCountsLeavesNoStaleBadges() throws Exception {
        GridViewActivity1 activity = StandIn.open("101", null);
        for (int i = 0; i < 2; i++) {
            // ABSEN is cleared before each refresh so the wait below holds until the new reply
            // lands and does not pass at once on the old value.
            ImageAdapter.ABSEN = "";
            StandIn.pullToRefresh(activity);
            StandIn.await(() -> !ImageAdapter.ABSEN.isEmpty());
        }
        View tiles = activity.findViewById(R.id.swipeRefreshLayout);
        // After two refreshes there are still exactly five badges, so a refresh reuses its badges
        // and does not add more.
        assertEquals(5, badges(tiles).size());

        // Only the first entry sets a count. Gson leaves the int field at 0 in the eight empty
        // objects, so every module reports zero.
        StandIn.page(activity, DashboardFragment.class).updateNotificationCounts(java.util.Arrays.asList(new Gson().fromJson(
                "[{NotificationCount: 0}, {}, {}, {}, {}, {}, {}, {}, {}]", NotificationCountBean[].class)));
        // A zero count is stored as "", not "0".
        assertEquals("", ImageAdapter.FEEDBACK);
        for (BadgeView badge : badges(tiles))
            assertEquals(View.GONE, badge.getVisibility());
        for (int icon : new int[]{R.id.iv_attendance_new, R.id.iv_comments_new, R.id.iv_events_new, R.id.iv_gallery_new, R.id.dayCareIV})
            assertEquals(View.GONE, activity.findViewById(icon).getVisibility());
    }

    /**
     * Collects every BadgeView below the given view, depth first.
     */
    private static List<BadgeView> badges(View view) {
        List<BadgeView> badges = new java.util.ArrayList<>();
        if (view instanceof BadgeView)
            badges.add((BadgeView) view);
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                badges.addAll(badges(((ViewGroup) view).getChildAt(i)));
        return badges;
    }

    @Test
    public void tilesOpenTheirScreensWithTheirExtras() throws Exception {
        GridViewActivity1 activity = StandIn.open("101", null);
        // Each row lists the tile id, the screen it must open, that screen's expected title, and
        // one extra key with its value. A null key means no extra is checked.
        Object[][] tiles = {
                {R.id.ll_Attendance, AttendanceReport_Activity.class, "Attendance", "CALL_TYPE", "RECENT"},
                {R.id.ll_Comment, PersonalComment_Activity.class, "Comments", "ACTIVITY_NAME", "PersonalComment_Activity"},
                {R.id.ll_TimeTable, Timetable_Activity.class, "Timetable", null, null},
                {R.id.ll_MealCalendar, MealReport_Activity.class, "Meal Calendar", "ACTIVITY_NAME", "MealReport_Activity"},
                {R.id.ll_Events, Event_Activity.class, "Events", "CALL_TYPE", "RECENT"},
                {R.id.ll_Gallery, GalleryListActivity.class, "Gallery", null, null},
                {R.id.dayCareLayout, DayCareActivity.class, "Day Care", null, null},
                {R.id.feesLayout, FeesActivity.class, "Fees", null, null}};
        for (Object[] tile : tiles) {
            activity.findViewById((Integer) tile[0]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) tile[1]).getName(), intent.getComponent().getClassName());
            if (tile[3] != null)
                assertEquals(tile[4], intent.getStringExtra((String) tile[3]));
            // Every tile launch must use slide_in as its enter animation.
            assertEquals(R.anim.slide_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
            // The target screen is built from the captured intent, and its title is checked. For
            // screens with no code of their own, that title is the manifest label.
            assertEquals(tile[2], Robolectric.buildActivity((Class<? extends android.app.Activity>) tile[1], intent)
                    .setup().get().getTitle().toString());
        }
    }

    @Test
    public void busTileOpensTheBusPositions() throws Exception {
        GridViewActivity1 activity = StandIn.open("101", null);
        activity.findViewById(R.id.busLayout).performClick();
        // The bus call runs in the background. peek waits without consuming the intent, so the get
        // below still returns it.
        StandIn.await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(2, ((List<?>) intent.getSerializableExtra("busTrack")).size());
        BusLocation busLocation = Robolectric.buildActivity(BusLocation.class, intent).setup().get();
        TextView lines = (TextView) ((ViewGroup) busLocation.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Bus B7: 18.5204, 73.8567\nBus B7: 18.5231, 73.8610", lines.getText().toString());
    }

    @Test
    public void busTileForAStudentWithNoBusSaysNotFound() throws Exception {
        // Student 102 has no bus. The tile shows a toast and starts no screen.
        GridViewActivity1 activity = StandIn.open("102", null);
        activity.findViewById(R.id.busLayout).performClick();
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Bus location not found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
