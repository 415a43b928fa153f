/*
 * Runs the dashboard tab of the parents app. It shows module tiles, and each tile opens its screen
 * with a slide animation. Five tiles carry badges whose counts are read from static fields in
 * ImageAdapter. Creating the view calls init, which binds the views, builds the badges and starts
 * a silent account-status check that ends the activity when the account is no longer usable.
 * Pull-to-refresh repeats that check behind a progress dialog; when the status is "true" it
 * fetches notification counts, writes them into ImageAdapter and redraws the badges. The bus tile
 * fetches the student's bus positions and opens them in BusLocation.
 */
package com.sydabex.myschool.parentsapp;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.readystatesoftware.viewbadger.BadgeView;

import java.util.ArrayList;
import java.util.List;

import models.BusTrackingBean;
import models.NotificationCountBean;
import models.ParentStatusBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import support.RetrofitBuilder;
import support.SharedValues;
import support.WebApi;

/**
 * Lint treats the class as targeting API 11, so calls that need that level are not flagged inside
 * it.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class DashboardFragment extends Fragment {

    /**
     * Tile containers bound in init; onCreateView gives each one its click listener.
     */
    LinearLayout ll_Attendance, ll_Comment, ll_TimeTable, ll_MealCalendar, ll_Events, ll_Gallery, busLayout, dayCareLayout,
            feesLayout;
    /**
     * "New" markers shown beside a tile only while its count is a value other than "" and "0".
     */
    ImageView iv_attendance_new, iv_comments_new, iv_events_new, iv_gallery_new, iv_dayCare_new;
    /**
     * Each badge is attached to its tile in init and reused for every redraw.
     */
    BadgeView badgeAttendance, badgeComment, badgeDayCare, badgeEvents, badgeGallery;

    ArrayList<String> ModuleName;
    ArrayList<String> ModuleNotificationCount;

    /**
     * These helpers are created after init has run, so nothing that init calls can use them.
     */
    DatabaseManager m_dbMgr;
    CommunicationManager cmMgr;
    DataSynchronizer m_dataSynchronizer;
    /**
     * Both start empty and are overwritten from the first item of each status reply, whether from
     * the refresh or the silent check.
     */
    String parentStatus = "", planId = "";

    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The view is built, badged and wired before it is returned; the status check started inside
     * init runs in the background.
     */
    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself.
        View convertView = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // init must run first: it binds every field that badgeCount and the listeners below use.
        init(convertView);

        // Badges are drawn from the counts already held in ImageAdapter's static fields. Fresh
        // counts arrive only through a pull-to-refresh, which calls updateNotificationCounts and
        // then badgeCount again.
        badgeCount();

        cmMgr = new CommunicationManager(getActivity());
        m_dbMgr = DatabaseManager.getInstance(getActivity());
        m_dataSynchronizer = new DataSynchronizer(getActivity());

        ModuleName = new ArrayList<String>();
        ModuleNotificationCount = new ArrayList<String>();


        // Attendance and comments open with CALL_TYPE "RECENT"; meals, events and comments also
        // pass their own activity name in ACTIVITY_NAME.
        ll_Attendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AttendanceReport_Activity.class);
                intent.putExtra("CALL_TYPE", "RECENT");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });

        ll_Comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PersonalComment_Activity.class);
                intent.putExtra("ACTIVITY_NAME", "PersonalComment_Activity");
                intent.putExtra("CALL_TYPE", "RECENT");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });

        ll_TimeTable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Timetable_Activity.class));
                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

            }
        });

        ll_MealCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MealReport_Activity.class);
                intent.putExtra("ACTIVITY_NAME", "MealReport_Activity");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });

        ll_Events.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Event_Activity.class);
                intent.putExtra("ACTIVITY_NAME", "Event_Activity");
                intent.putExtra("CALL_TYPE", "RECENT");
                startActivity(intent);
                Log.e("", "onClick: " + ImageAdapter.EVENT);
                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });

        ll_Gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), GalleryListActivity.class));
                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

            }
        });

        busLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The student id is read from the app preferences on each click and is "" if it
                // was never stored; the school id comes from a string resource rather than from
                // SharedValues.
                SharedPreferences sharedPref = getContext().getSharedPreferences(getResources().getString(R.string.PREF), Context.MODE_PRIVATE);
                String schoolId = getString(R.string.str_school_id);
                String studentId = sharedPref.getString("StudentId", "");
                trackBusLocation(schoolId, studentId);
            }
        });

        dayCareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), DayCareActivity.class));
                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

            }
        });

        feesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), FeesActivity.class));
                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });

        // Pull-to-refresh is the only path that fetches fresh notification counts.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once, and the progress dialog opened by
                // mobileGetParentstatusPass shows the wait instead.
                swipeRefreshLayout.setRefreshing(false);
                mobileGetParentstatusPass();
            }
        });

        return convertView;
    }

    /**
     * Fetches the bus positions for one student and opens the map screen only when at least one
     * position comes back.
     */
    private void trackBusLocation(String schoolId, String studentId) {
        // Indeterminate and not cancelable, so the user cannot leave it while the call is pending.
        // Every callback path dismisses it.
        final ProgressDialog m_progressDialog = ProgressDialog.show(getActivity(), getString(R.string.str_loading),
                getString(R.string.str_please_wait), true, false);

        getContext().getSharedPreferences(getResources().getString(R.string.PREF), Context.MODE_PRIVATE);

        // Every request in this class uses the same base URL, CommunicationManager.finalUrl.
        RetrofitBuilder retrofitBuilder = RetrofitBuilder.getInstance();
        Retrofit retrofit = retrofitBuilder.getRetrofit(CommunicationManager.finalUrl);
        WebApi webApi = retrofit.create(WebApi.class);

        Call<List<BusTrackingBean>> listCall = webApi.busTrackingByStudent(schoolId, studentId);
        String url = "http://webapi.example/api/BusTrackingByStudentNew?schoolid=" + schoolId + "&studentid=" + studentId;
        Log.e("", "downloadTeacherComment: " + url);
        listCall.enqueue(new Callback<List<BusTrackingBean>>() {
            @Override
            public void onResponse(Call<List<BusTrackingBean>> call, Response<List<BusTrackingBean>> response) {
                // Only a 200 reply with a non-empty list opens the map. Any other code, an empty
                // list or a network failure gives the same "not found" toast.
                if (response.code() == 200) {
                    List<BusTrackingBean> busTrackingBeanList = response.body();
                    if (busTrackingBeanList.size() > 0) {
                        location(busTrackingBeanList);
                    } else {
                        Toast.makeText(getContext(), "Bus location not found", Toast.LENGTH_SHORT).show();
                    }
                } else
                    Toast.makeText(getContext(), "Bus location not found", Toast.LENGTH_SHORT).show();

                // The dialog is dismissed after both the success branch and the toast branch.
                m_progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<List<BusTrackingBean>> call, Throwable t) {
                m_progressDialog.dismiss();
                Toast.makeText(getContext(), "Bus location not found", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The cast works only when the runtime list is an ArrayList, and it passes the list as a
     * Serializable extra, so BusLocation can read it under "busTrack".
     */
    private void location(List<BusTrackingBean> busTrackingBeanList) {
        startActivity(new Intent(getActivity(), BusLocation.class)
                .putExtra("busTrack", (ArrayList) busTrackingBeanList));
        getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * A module gets its "new" icon and a dark-grey badge only when its count is neither "" nor
     * "0"; otherwise both are hidden. Only the attendance, comment and day-care branches log a
     * zero count.
     */
    private void badgeCount() {

        // For example, ABSEN "3" shows the marker and a badge reading "3", while "0" or "" hides
        // both. The field must not be null, because equals is called on it.
        if (!ImageAdapter.ABSEN.equals("") && !ImageAdapter.ABSEN.equals("0")) {
            iv_attendance_new.setVisibility(View.VISIBLE);
            badgeAttendance.setText(ImageAdapter.ABSEN);
            badgeAttendance.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
            badgeAttendance.setBadgeMargin(55, 50);
            badgeAttendance.setBadgeBackgroundColor(Color.DKGRAY);
            badgeAttendance.show();

        } else {
            iv_attendance_new.setVisibility(View.GONE);
            badgeAttendance.hide();
            Log.e("", "badgeCount: count zero");
        }

        if (!ImageAdapter.COMMENT.equals("") && !ImageAdapter.COMMENT.equals("0")) {

            iv_comments_new.setVisibility(View.VISIBLE);
            badgeComment.setText(ImageAdapter.COMMENT);
            badgeComment.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
            badgeComment.setBadgeMargin(55, 50);
            badgeComment.setBadgeBackgroundColor(Color.DKGRAY);
            badgeComment.show();

        } else {
            iv_comments_new.setVisibility(View.GONE);
            badgeComment.hide();
            Log.e("", "badgeCount: count zero");
        }

        if (!ImageAdapter.DAYCARE.equals("") && !ImageAdapter.DAYCARE.equals("0")) {
            iv_dayCare_new.setVisibility(View.VISIBLE);
            badgeDayCare.setText(ImageAdapter.DAYCARE);
            badgeDayCare.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
            badgeDayCare.setBadgeMargin(55, 50);
            badgeDayCare.setBadgeBackgroundColor(Color.DKGRAY);
            badgeDayCare.show();
        } else {
            iv_dayCare_new.setVisibility(View.GONE);
            badgeDayCare.hide();
            Log.e("", "badgeCount: count zero");
        }

        // Events and gallery follow the same rule as the three modules above.
        if (!ImageAdapter.EVENT.equals("") && !ImageAdapter.EVENT.equals("0")) {

            iv_events_new.setVisibility(View.VISIBLE);
            badgeEvents.setText(ImageAdapter.EVENT);
            badgeEvents.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
            badgeEvents.setBadgeMargin(55, 50);
            badgeEvents.setBadgeBackgroundColor(Color.DKGRAY);
            badgeEvents.show();
        } else {
            iv_events_new.setVisibility(View.GONE);
            badgeEvents.hide();
        }
        if (!ImageAdapter.GALLERY.equals("") && !ImageAdapter.GALLERY.equals("0")) {

            iv_gallery_new.setVisibility(View.VISIBLE);
            badgeGallery.setText(ImageAdapter.GALLERY);
            badgeGallery.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
            badgeGallery.setBadgeMargin(55, 50);
            badgeGallery.setBadgeBackgroundColor(Color.DKGRAY);
            badgeGallery.show();
        } else {
            iv_gallery_new.setVisibility(View.GONE);
            badgeGallery.hide();
        }

    }

    /**
     * Binds every view and creates the badges, then starts the status check; onCreateView depends
     * on all of these fields being set when this returns.
     */
    private void init(View convertView) {
        ll_Attendance = (LinearLayout) convertView.findViewById(R.id.ll_Attendance);
        ll_Comment = (LinearLayout) convertView.findViewById(R.id.ll_Comment);
        ll_TimeTable = (LinearLayout) convertView.findViewById(R.id.ll_TimeTable);
        ll_MealCalendar = (LinearLayout) convertView.findViewById(R.id.ll_MealCalendar);
        ll_Events = (LinearLayout) convertView.findViewById(R.id.ll_Events);
        ll_Gallery = (LinearLayout) convertView.findViewById(R.id.ll_Gallery);
        busLayout = (LinearLayout) convertView.findViewById(R.id.busLayout);
        dayCareLayout = (LinearLayout) convertView.findViewById(R.id.dayCareLayout);
        feesLayout = (LinearLayout) convertView.findViewById(R.id.feesLayout);
        iv_attendance_new = (ImageView) convertView.findViewById(R.id.iv_attendance_new);
        iv_comments_new = (ImageView) convertView.findViewById(R.id.iv_comments_new);
        iv_events_new = (ImageView) convertView.findViewById(R.id.iv_events_new);
        iv_gallery_new = (ImageView) convertView.findViewById(R.id.iv_gallery_new);
        iv_dayCare_new = (ImageView) convertView.findViewById(R.id.dayCareIV);
        swipeRefreshLayout = (SwipeRefreshLayout) convertView.findViewById(R.id.swipeRefreshLayout);
        // One badge a tile, shown or hidden on each count.
        badgeAttendance = new BadgeView(getActivity(), ll_Attendance);
        badgeComment = new BadgeView(getActivity(), ll_Comment);
        badgeDayCare = new BadgeView(getActivity(), dayCareLayout);
        badgeEvents = new BadgeView(getActivity(), ll_Events);
        badgeGallery = new BadgeView(getActivity(), ll_Gallery);

        // Because it is called from here, each rebuild of the view triggers a status check, with
        // no dialog and no counts fetch.
        chkPwdStatus();

    }

    /*mobileGetParentstatusPass in api to check password and available status*/
    public void mobileGetParentstatusPass() {
        // Sends the stored school, branch, year and student ids and the password, with PlanID "0"
        // and an empty Result. The Result of the first item in the reply decides what happens
        // next.
        final SharedValues sharedValues = SharedValues.getInstance(getActivity());

        String schoolid = sharedValues.getData(SharedValues.schoolId);
        String branchid = sharedValues.getData(SharedValues.branchId);
        String yearid = sharedValues.getData(SharedValues.yearId);
        final String mStudentid = sharedValues.getData(SharedValues.studentId);
        String password = sharedValues.getData(SharedValues.password);

        // The dialog is not cancelable and is closed on both the failure path and the response
        // path.
        final ProgressDialog m_progressDialog = ProgressDialog.show(getActivity(),
                getResources().getString(R.string.str_please_wait), getResources().getString(R.string.str_loading),
                true, false);

        RetrofitBuilder retrofitBuilder = RetrofitBuilder.getInstance();
        Retrofit retrofit = retrofitBuilder.getRetrofit(CommunicationManager.finalUrl);

        final ParentStatusBean parentStatusBean = new ParentStatusBean();
        parentStatusBean.setSchoolid(schoolid);
        parentStatusBean.setPlanID("0");
        parentStatusBean.setResult("");
        parentStatusBean.setStudentid(mStudentid);
        parentStatusBean.setBranchid(branchid);
        parentStatusBean.setYearid(yearid);
        parentStatusBean.setPassword(password);


        WebApi webApi = retrofit.create(WebApi.class);
        Call<List<ParentStatusBean>> listCall = webApi.mobileGetParentstatusPass(parentStatusBean);
        listCall.enqueue(new Callback<List<ParentStatusBean>>() {
            @Override
            public void onResponse(Call<List<ParentStatusBean>> call, Response<List<ParentStatusBean>> response) {
                int resCode = response.code();
                List<ParentStatusBean> responseBeanList = response.body();

                Log.e("", "onResponse code: " + resCode);
                Log.e("", "onResponse: " + responseBeanList);

                // On a 200 the first element is read without a size check, so a 200 reply must
                // carry at least one item.
                if (resCode == 200) {
                    parentStatus = responseBeanList.get(0).getResult();
                    planId = responseBeanList.get(0).getPlanID();

                    // "true" means the account is active, so a second request fetches the
                    // per-module counts using the same ids.
                    if (parentStatus.equalsIgnoreCase("true")) {

                        RetrofitBuilder retrofitBuilder = RetrofitBuilder.getInstance();
                        Retrofit retrofit = retrofitBuilder.getRetrofit(CommunicationManager.finalUrl);
                        WebApi webApi = retrofit.create(WebApi.class);

                        Call<List<NotificationCountBean>> listCall = webApi.mobileGetNotificationCount(schoolid,
                                branchid, mStudentid, yearid);
                        listCall.enqueue(new Callback<List<NotificationCountBean>>() {
                            @Override
                            public void onResponse(Call<List<NotificationCountBean>> call, Response<List<NotificationCountBean>> response) {
                                int resCode = response.code();
                                List<NotificationCountBean> responseBeanList = response.body();
                                Log.e("", "onResponse code: " + resCode);
                                Log.e("", "onResponse: " + responseBeanList);
                                if (resCode == 200) {
                                    // An empty counts list changes nothing;
                                    // updateNotificationCounts is reached only with at least
                                    // one entry.
                                    if (responseBeanList.size() > 0) {
                                        updateNotificationCounts(responseBeanList);
                                    }
                                }

                            }

                            @Override
                            public void onFailure(Call<List<NotificationCountBean>> call, Throwable t) {
                                // A failed counts request is only logged, and the badges keep
                                // their old counts.
                                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                            }
                        });

                    } else if (parentStatus.equalsIgnoreCase("password has been changed.")) {
                        m_progressDialog.dismiss();
                        sharedValues.saveBooleanData(SharedValues.firstTime, true);
                        Intent i = new Intent(getActivity(), StatusDialog.class);
                        i.putExtra("status", "logout_pswd_change");
                        startActivity(i);
                        getActivity().finish();
                    } else if (parentStatus.equalsIgnoreCase("false")) {
                        m_progressDialog.dismiss();
                        sharedValues.saveBooleanData(SharedValues.firstTime, true);
                        Intent i = new Intent(getActivity(), StatusDialog.class);
                        i.putExtra("status", "inactive");
                        startActivity(i);
                        getActivity().finish();
                    } else if (parentStatus.equalsIgnoreCase("failure") || parentStatus.equalsIgnoreCase("Error")) {
                        m_progressDialog.dismiss();
                        sharedValues.saveBooleanData(SharedValues.firstTime, true);
                        Intent i = new Intent(getActivity(), StatusDialog.class);
                        i.putExtra("status", "inactive");
                        startActivity(i);
                        getActivity().finish();
                    }

                }

                // Reached on every 200 path. In the "true" branch this dismisses the dialog before
                // the counts call has returned.
                m_progressDialog.dismiss();

            }

            @Override
            public void onFailure(Call<List<ParentStatusBean>> call, Throwable t) {
                // On a network failure the dialog is closed and the dashboard stays as it is.
                m_progressDialog.dismiss();
                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
            }
        });


    }

    /*mobileGetParentstatusPass in api to check password and available status*/
    public void chkPwdStatus() {
        final SharedValues sharedValues = SharedValues.getInstance(getActivity());

        String schoolid = sharedValues.getData(SharedValues.schoolId);
        String branchid = sharedValues.getData(SharedValues.branchId);
        String yearid = sharedValues.getData(SharedValues.yearId);
        final String mStudentid = sharedValues.getData(SharedValues.studentId);
        String password = sharedValues.getData(SharedValues.password);


        RetrofitBuilder retrofitBuilder = RetrofitBuilder.getInstance();
        Retrofit retrofit = retrofitBuilder.getRetrofit(CommunicationManager.finalUrl);

        final ParentStatusBean parentStatusBean = new ParentStatusBean();
        parentStatusBean.setSchoolid(schoolid);
        parentStatusBean.setPlanID("0");
        parentStatusBean.setResult("");
        parentStatusBean.setStudentid(mStudentid);
        parentStatusBean.setBranchid(branchid);
        parentStatusBean.setYearid(yearid);
        parentStatusBean.setPassword(password);


        WebApi webApi = retrofit.create(WebApi.class);
        Call<List<ParentStatusBean>> listCall = webApi.mobileGetParentstatusPass(parentStatusBean);
        listCall.enqueue(new Callback<List<ParentStatusBean>>() {
            @Override
            public void onResponse(Call<List<ParentStatusBean>> call, Response<List<ParentStatusBean>> response) {
                int resCode = response.code();
                List<ParentStatusBean> responseBeanList = response.body();

                Log.e("", "onResponse code: " + resCode);
                Log.e("", "onResponse: " + responseBeanList);

                // A reply that comes after the user has left the screen has no activity to end.
                if (resCode == 200 && isAdded()) {
                    parentStatus = responseBeanList.get(0).getResult();
                    planId = responseBeanList.get(0).getPlanID();

                    // The same three outcomes as in the refresh path, each ending the host
                    // activity through StatusDialog.
                    if (parentStatus.equalsIgnoreCase("password has been changed.")) {
                        sharedValues.saveBooleanData(SharedValues.firstTime, true);
                        Intent i = new Intent(getActivity(), StatusDialog.class);
                        i.putExtra("status", "logout_pswd_change");
                        startActivity(i);
                        getActivity().finish();
                    } else if (parentStatus.equalsIgnoreCase("false")) {
                        sharedValues.saveBooleanData(SharedValues.firstTime, true);
                        Intent i = new Intent(getActivity(), StatusDialog.class);
                        i.putExtra("status", "inactive");
                        startActivity(i);
                        getActivity().finish();
                    } else if (parentStatus.equalsIgnoreCase("failure") || parentStatus.equalsIgnoreCase("Error")) {
                        sharedValues.saveBooleanData(SharedValues.firstTime, true);
                        Intent i = new Intent(getActivity(), StatusDialog.class);
                        i.putExtra("status", "inactive");
                        startActivity(i);
                        getActivity().finish();
                    }

                }
            }

            @Override
            public void onFailure(Call<List<ParentStatusBean>> call, Throwable t) {
                // A failed check is only logged, and the user stays on the dashboard.
                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
            }
        });


    }

    // Copies the per-module notification counts into ImageAdapter and refreshes the badges
    public void updateNotificationCounts(List<NotificationCountBean> responseBeanList) {

        if (responseBeanList.size() != 0) {

            // Positions 6 and 9 are not stored. For example, a reply of nine entries (positions 0
            // to 8) fills every field except FEEDBACK, which gets "" because position 10 is out of
            // range.
            ImageAdapter.ABSEN = count(responseBeanList, 0);
            ImageAdapter.DIARY = count(responseBeanList, 1);
            ImageAdapter.COMMENT = count(responseBeanList, 2);
            ImageAdapter.ALERT = count(responseBeanList, 3);
            ImageAdapter.EVALA = count(responseBeanList, 4);
            ImageAdapter.EVENT = count(responseBeanList, 5);
            ImageAdapter.GALLERY = count(responseBeanList, 7);
            ImageAdapter.DAYCARE = count(responseBeanList, 8);
            ImageAdapter.FEEDBACK = count(responseBeanList, 10);
        }
        // Redraws the badges from the fields just written; it also runs when the list is empty, in
        // which case it redraws the old counts.
        badgeCount();

    }

    // The count at the given place of the reply, or "" when the reply is shorter
    private static String count(List<NotificationCountBean> responseBeanList, int index) {
        // A count of 0 becomes "0", which badgeCount hides in the same way as "".
        return index < responseBeanList.size() ? String.valueOf(responseBeanList.get(index).getNotificationCount()) : "";
    }

}
