package models;

/**
 * The count of unseen records of one module.
 */
public class NotificationCountBean {

    private int NotificationCount;

    public int getNotificationCount() {
        return NotificationCount;
    }
}
