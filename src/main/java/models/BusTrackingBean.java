package models;

import java.io.Serializable;

/**
 * One reported position of the student's bus. Serializable, as it travels in an Intent extra.
 */
public class BusTrackingBean implements Serializable {

    private String BusNo;
    private String Latitude;
    private String Longitude;

    public String getBusNo() {
        return BusNo;
    }

    public String getLatitude() {
        return Latitude;
    }

    public String getLongitude() {
        return Longitude;
    }
}
