package com.allenliu.versionchecklib.v2.builder;

/**
 * Stand-in for the AllenVersionChecker library (com.allenliu.versionchecklib), which no registry
 * here serves: title and text of the notification shown while the APK downloads.
 */
public class NotificationBuilder {

    private String contentTitle;
    private String contentText;

    public static NotificationBuilder create() {
        return new NotificationBuilder();
    }

    public NotificationBuilder setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
        return this;
    }

    public NotificationBuilder setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }

    String getContentTitle() {
        return contentTitle;
    }

    String getContentText() {
        return contentText;
    }
}
