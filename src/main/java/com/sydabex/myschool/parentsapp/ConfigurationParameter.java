/*
 * Keeps one lazily created, process-wide object that holds school, branch, student and year
 * identifiers, each starting as an empty string; getInstance is synchronized so that two
 * concurrent first calls cannot build two objects.
 */
package com.sydabex.myschool.parentsapp;

public class ConfigurationParameter {

    private static ConfigurationParameter m_instance = null;
    String m_schoolId = "";
    String m_schoolName = "";
    String m_branchId = "";
    String m_branchName = "";
    String m_studentId = "";
    String m_yearId = "";

    public static synchronized ConfigurationParameter getInstance() {

        if (m_instance == null)
            m_instance = new ConfigurationParameter();

        return m_instance;
    }

}
