/*
 * One class serves as both the Gson request body and the reply for the parent status call. Setters
 * fill the login values, and PlanID and Result are read back.
 */
package models;

/**
 * The parent status request and its answer: the request carries the login values, the answer
 * fills Result and PlanID.
 */
public class ParentStatusBean {

    /**
     * Gson maps each field name, in this exact capitalisation, to a JSON key, so renaming a field
     * changes the wire format.
     */
    private String Schoolid;
    private String Branchid;
    private String Yearid;
    private String Studentid;
    /**
     * The password is sent in the request body together with the ids.
     */
    private String Password;
    private String PlanID;
    /**
     * Result has no fixed values here; callers compare it as a plain string.
     */
    private String Result;

    public void setSchoolid(String schoolid) {
        Schoolid = schoolid;
    }

    public void setBranchid(String branchid) {
        Branchid = branchid;
    }

    public void setYearid(String yearid) {
        Yearid = yearid;
    }

    public void setStudentid(String studentid) {
        Studentid = studentid;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getPlanID() {
        return PlanID;
    }

    public void setPlanID(String planID) {
        PlanID = planID;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }
}
