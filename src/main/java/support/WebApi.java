/*
 * Declares the school web API endpoints for Retrofit. Gson parses each reply, either into a bean
 * with a Table list or into a bare list, and each method returns a Call that screens enqueue.
 */
package support;

import java.util.List;

import models.AttendanceBean;
import models.BusTrackingBean;
import models.NewTimeTableBean;
import models.NotificationCountBean;
import models.ParentStatusBean;
import models.StudentAlertBean;
import models.TeacherCommentBean;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The school web API's calls, relative to CommunicationManager.finalUrl.
 */
public interface WebApi {

    /**
     * Gson serialises the bean as the POST body, and the reply is parsed as a list of the same
     * bean type.
     */
    @POST("MobileGetParentstatusPass")
    Call<List<ParentStatusBean>> mobileGetParentstatusPass(@Body ParentStatusBean parentStatusBean);

    /**
     * Retrofit leaves out a query parameter whose value is null. Empty strings from SharedValues
     * are still sent.
     */
    @GET("MobileGetNotificationCount")
    Call<List<NotificationCountBean>> mobileGetNotificationCount(@Query("schoolid") String schoolId,
            @Query("branchid") String branchId, @Query("studentid") String studentId, @Query("yearid") String yearId);

    /**
     * The path ends in "New" while the method name does not; the path string is what goes to the
     * server.
     */
    @GET("BusTrackingByStudentNew")
    Call<List<BusTrackingBean>> busTrackingByStudent(@Query("schoolid") String schoolId, @Query("studentid") String studentId);

    @GET("StudentAttendance")
    Call<AttendanceBean> studentAttendance(@Query("schoolid") String schoolId, @Query("studentid") String studentId);

    @GET("TeacherComments")
    Call<TeacherCommentBean> teacherComments(@Query("schoolid") String schoolId, @Query("studentid") String studentId);

    /**
     * Unlike the attendance, comments and alerts calls, this reply is a bare array.
     */
    @GET("StudentTimeTable")
    Call<List<NewTimeTableBean>> studentTimeTable(@Query("schoolid") String schoolId, @Query("studentid") String studentId);

    @GET("StudentAlerts")
    Call<StudentAlertBean> studentAlerts(@Query("schoolid") String schoolId, @Query("studentid") String studentId);
}
