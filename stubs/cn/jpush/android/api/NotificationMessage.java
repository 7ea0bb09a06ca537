/*
 * Plain stand-in for the JPush client (push service, not served): a notification and its extras
 * JSON.
 */
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;
}
