/*
 * DBFlow model for one stored notification, filled either by NotificationAdapter from a row or
 * from a Notification protobuf message.
 */
package app.content2;

import lanvora.sdk.protobuf.Notification;

public class NotificationRecord extends com.raizlabs.android.dbflow.rx2.structure.BaseRXModel {
    public long notificationId;

    public int type;

    public String title;

    public String message;

    public long createdAt;

    public boolean seen;

    public String link;

    public String imageUrl;

    public long validUntil;

    public NotificationRecord() {
    }

    /**
     * Copies the message's fields and starts the record unseen. notificationId stays 0 until the
     * auto-increment insert sets it.
     */
    public NotificationRecord(Notification notification) {
        type = notification.getType();
        title = notification.getTitle();
        message = notification.getMessage();
        createdAt = notification.getCreatedAt();
        seen = false;
        link = notification.getLink();
        imageUrl = notification.getImageUrl();
        validUntil = notification.getValidUntil();
    }
}
