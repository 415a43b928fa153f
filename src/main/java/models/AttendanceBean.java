package models;

import java.util.List;

/**
 * The student's attendance days, as the web API sends them.
 */
public class AttendanceBean {

    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    public static class TableBean {
        private String AddedOn;
        private String AttendanceStatus;

        public String getAddedOn() {
            return AddedOn;
        }

        public String getAttendanceStatus() {
            return AttendanceStatus;
        }
    }
}
