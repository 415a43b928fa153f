/*
 * Gson target for the alerts reply: a Table array whose entries each describe one alert.
 */
package models;

import java.util.List;

/**
 * The student's alerts, as the web API sends them.
 */
public class StudentAlertBean {

    /**
     * If the reply has no Table key, this stays null and getTable returns null.
     */
    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    public static class TableBean {
        private String Comment;
        private String Categoryname;
        private String AddedOn1;
        private String PostedBy;
        /**
         * The seen flag arrives as a String, not a boolean, so callers must compare its text.
         */
        private String Isseen;

        public String getComment() {
            return Comment;
        }

        public String getCategoryname() {
            return Categoryname;
        }

        public String getAddedOn1() {
            return AddedOn1;
        }

        public String getPostedBy() {
            return PostedBy;
        }

        public String getIsseen() {
            return Isseen;
        }
    }
}
