/*
 * Drives the dashboard's screens against the StandIn web API and checks their list rows for
 * student "101". Each list test clicks a dashboard tile, builds the screen from the intent that
 * started, and waits until the screen's answer has filled its adapter. It then draws rows, often
 * feeding one row back in as the recycled view of the next, so whatever one row changes the next
 * must set back. The alerts test turns the pager to its third page instead.
 */
package com.sydabex.myschool.parentsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.ListActivity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Opens the tile's screen from the dashboard. */
    private static <T extends ListActivity> T openTile(int tile, Class<T> screen) throws Exception {
        GridViewActivity1 dashboard = StandIn.open("101", null);
        dashboard.findViewById(tile).performClick();
        // Robolectric only records the intent an activity starts, so the screen is built from it
        // here, extras included, and setup runs it through create, start and resume.
        return Robolectric.buildActivity(screen, shadowOf(dashboard).getNextStartedActivity()).setup().get();
    }

    /** The screen's list, once its answer has come. */
    private static ListView list(ListActivity activity) throws Exception {
        // await gives up after ten seconds without failing, so an answer that never comes fails
        // later, in the assertions that follow.
        StandIn.await(() -> activity.getListAdapter() != null);
        return activity.getListView();
    }

    private static TextView text(View row, int id) {
        return (TextView) row.findViewById(id);
    }

    private static int drawableOf(View row, int id) {
        // Rows are compared by the resource id Robolectric recorded for the drawable, not by
        // pixels.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void attendanceShowsEachDayStyledByItsStatus() throws Exception {
        ListView list = list(openTile(R.id.ll_Attendance, AttendanceReport_Activity.class));
        ListAdapter adapter = list.getAdapter();
        // Expected order: absent, present, holiday, Sunday, late.
        assertEquals(5, adapter.getCount());
        // each row is drawn into the previous one, as a recycled view
        View absent = adapter.getView(0, null, list);
        assertEquals("14 Dec 2026", text(absent, R.id.attendance_date).getText().toString());
        assertEquals(Color.RED, text(absent, R.id.attendance_status).getCurrentTextColor());
        assertEquals(R.drawable.calred, drawableOf(absent, R.id.imageView1));
        assertEquals(View.GONE, absent.findViewById(R.id.tr3).getVisibility());

        View present = adapter.getView(1, absent, list);
        assertEquals(Color.rgb(57, 178, 73), text(present, R.id.attendance_date).getCurrentTextColor());
        assertEquals(R.drawable.calgreen, drawableOf(present, R.id.imageView1));

        View holiday = adapter.getView(2, present, list);
        assertEquals(R.drawable.calblue, drawableOf(holiday, R.id.imageView1));
        assertEquals(View.VISIBLE, holiday.findViewById(R.id.tr3).getVisibility());
        // INVISIBLE keeps the status text's space in the row, unlike GONE.
        assertEquals(View.INVISIBLE, text(holiday, R.id.attendance_status).getVisibility());

        View sunday = adapter.getView(3, holiday, list);
        assertEquals(Color.RED, text(sunday, R.id.tv_holiday).getCurrentTextColor());
        assertEquals(View.VISIBLE, sunday.findViewById(R.id.tr3).getVisibility());

        View late = adapter.getView(4, sunday, list);
        assertEquals("Late", text(late, R.id.attendance_status).getText().toString());
        assertEquals(R.drawable.calgray, drawableOf(late, R.id.imageView1));
        // Drawn into the Sunday row after the holiday row changed both, the late row must set tr3
        // back to GONE and the status back to VISIBLE.
        assertEquals(View.GONE, late.findViewById(R.id.tr3).getVisibility());
        assertEquals(View.VISIBLE, text(late, R.id.attendance_status).getVisibility());
    }

    @Test
    public void commentsShowTheTeachersPhotoOrThePlaceholder() throws Exception {
        ListView list = list(openTile(R.id.ll_Comment, PersonalComment_Activity.class));
        assertEquals(2, list.getAdapter().getCount());
        // a row whose photo is still loading, reused for the comment without one, keeps the placeholder
        ImageView reused = (ImageView) list.getAdapter().getView(1, list.getAdapter().getView(0, null, list), list)
                .findViewById(R.id.list_image);
        Drawable placeholderShown = reused.getDrawable();
        ImageView sameLoad = new ImageView(list.getContext());
        Picasso.with(list.getContext()).load(StandIn.api.url().replace("api/", "photos/teacher-rao.png"))
                .resize(60, 60).memoryPolicy(MemoryPolicy.NO_CACHE).into(sameLoad);
        // This wait gives the reused row's earlier request time to finish. If that request had
        // still been running, it would have replaced the placeholder by now.
        StandIn.await(() -> sameLoad.getDrawable() != null);
        assertSame(placeholderShown, reused.getDrawable());

        View photo = list.getAdapter().getView(0, null, list);
        assertEquals("Mrs. Rao", text(photo, R.id.tv_category).getText().toString());
        assertEquals("Mon 14 Dec 2026", text(photo, R.id.tv_date_new).getText().toString());
        assertEquals("09:30 AM", text(photo, R.id.tv_date).getText().toString());
        ImageView image = (ImageView) photo.findViewById(R.id.list_image);
        // The placeholder shows first, so this waits specifically for Picasso's own drawable.
        StandIn.await(() -> image.getDrawable().getClass().getSimpleName().equals("PicassoDrawable"));
        // A width of 60 shows the photo was resized before display, whatever the file's own size.
        assertEquals(60, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        View noPhoto = list.getAdapter().getView(1, null, list);
        ImageView placeholder = (ImageView) noPhoto.findViewById(R.id.list_image);
        assertEquals(R.drawable.no_photo_icon,
                shadowOf(((BitmapDrawable) placeholder.getDrawable()).getBitmap()).getCreatedFromResId());
    }

    @Test
    public void timetableShowsPeriodsBreaksAndEmptyPeriods() throws Exception {
        ListView list = list(openTile(R.id.ll_TimeTable, Timetable_Activity.class));
        ListAdapter adapter = list.getAdapter();
        assertEquals(3, adapter.getCount());
        // Expected order: a period, a break, an empty period. The break is drawn first, so the
        // period drawn into it must bring the photo back.
        View breakRow = adapter.getView(1, null, list);
        assertEquals("Break", text(breakRow, R.id.attendance_status).getText().toString());
        assertEquals(Color.RED, text(breakRow, R.id.attendance_status).getCurrentTextColor());
        assertEquals(View.GONE, breakRow.findViewById(R.id.photopic).getVisibility());

        View period = adapter.getView(0, breakRow, list);
        assertEquals("09:00 - 09:45", text(period, R.id.attendance_date).getText().toString());
        assertEquals("Mrs. Rao", text(period, R.id.tv_teacherName).getText().toString());
        assertEquals(View.VISIBLE, period.findViewById(R.id.photopic).getVisibility());

        View empty = adapter.getView(2, period, list);
        // Drawn into the period row, the empty period must hide the teacher name that row showed.
        assertEquals("----", text(empty, R.id.attendance_status).getText().toString());
        assertEquals(View.GONE, text(empty, R.id.tv_teacherName).getVisibility());
    }

    @Test
    public void alertsTabShowsSeenAndUnseenAlerts() throws Exception {
        GridViewActivity1 activity = StandIn.open("101", null);
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(2);
        AlertFragment alertTab = StandIn.page(activity, AlertFragment.class);
        StandIn.await(() -> alertTab.getListAdapter() != null);
        ListView alerts = alertTab.getListView();
        assertEquals(2, alerts.getAdapter().getCount());
        View unseen = alerts.getAdapter().getView(0, null, alerts);
        assertEquals("School closes early on Friday", text(unseen, R.id.tv_title).getText().toString());
        assertEquals("Wed 16 Dec 2026", text(unseen, R.id.tv_date).getText().toString());
        assertEquals("08:15 AM", text(unseen, R.id.tv_time).getText().toString());
        assertEquals("Posted by Principal", text(unseen, R.id.tv_posted_by).getText().toString());
        assertEquals(R.drawable.unread, drawableOf(unseen, R.id.seenUnseenImageView));
        // Drawn into the unseen row's view, the seen alert must switch its icon to read.
        assertEquals(R.drawable.read, drawableOf(alerts.getAdapter().getView(1, unseen, alerts), R.id.seenUnseenImageView));
    }
}
