package models;

/**
 * One period of the student's timetable. A null Subject is an empty period.
 */
public class NewTimeTableBean {

    private String Time;
    private String Subject;
    private String Staff;

    public String getTime() {
        return Time;
    }

    public String getSubject() {
        return Subject;
    }

    public String getStaff() {
        return Staff;
    }
}
