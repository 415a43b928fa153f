package models;

import java.util.List;

/**
 * The teachers' comments on the student, as the web API sends them.
 */
public class TeacherCommentBean {

    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    public static class TableBean {
        private String Staffname;
        private String PhotoURL;
        private String Addedon1;

        public String getStaffname() {
            return Staffname;
        }

        public String getPhotoURL() {
            return PhotoURL;
        }

        public String getAddedon1() {
            return Addedon1;
        }
    }
}
