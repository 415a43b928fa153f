package com.sydabex.myschool.parentsapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import support.SharedValues;
import webapi.SchoolWebApi;

/**
 * Runs the web API stand-in for the app, signs a student in as a phone holds it, and waits for
 * the app's calls to be answered.
 */
final class StandIn {

    static SchoolWebApi api;

    static synchronized void start() throws IOException {
        if (api == null)
            api = new SchoolWebApi(System.getProperty("data", "stubs/school-data.json"));
        CommunicationManager.finalUrl = api.url();
    }

    /** Stores the student's login values from the data file; a given password replaces its own. */
    static void signIn(Context context, String studentId, String password) throws IOException {
        start();
        String schoolId = context.getString(R.string.str_school_id);
        JsonObject parent = api.parent(schoolId, studentId);
        context.getSharedPreferences(context.getString(R.string.PREF), Context.MODE_PRIVATE).edit().clear()
                .putString(SharedValues.schoolId, schoolId)
                .putString(SharedValues.studentId, studentId)
                .putString(SharedValues.branchId, parent == null ? "" : parent.get("branchid").getAsString())
                .putString(SharedValues.yearId, parent == null ? "" : parent.get("yearid").getAsString())
                .putString(SharedValues.password, password != null || parent == null ? password : parent.get("password").getAsString())
                .commit();
    }

    /**
     * Starts the app as a fresh process would, with no counts yet, signed in as the student, and
     * waits for the status check.
     */
    static GridViewActivity1 open(String studentId, String password) throws Exception {
        for (Field count : ImageAdapter.class.getFields())
            count.set(null, "");
        signIn(RuntimeEnvironment.getApplication(), studentId, password);
        GridViewActivity1 activity = Robolectric.buildActivity(GridViewActivity1.class).setup().get();
        DashboardFragment dashboard = page(activity, DashboardFragment.class);
        await(() -> !dashboard.parentStatus.isEmpty());
        return activity;
    }

    /** The activity's page of the given type. */
    static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment))
                return type.cast(fragment);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Pulls the dashboard down, as the user does, through its refresh listener. */
    static void pullToRefresh(FragmentActivity activity) throws ReflectiveOperationException {
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) activity.findViewById(R.id.swipeRefreshLayout);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /**
     * Runs the main looper, with the clock going on as on a device, until the condition holds;
     * ten seconds at most.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
