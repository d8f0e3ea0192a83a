package com.syvazo.daydance.models.event;

/**
 * Posted when an app of a score task was installed; packageName is that app's package.
 */
public class EventScoreTaskInstalled {

    public String packageName;

    public EventScoreTaskInstalled(String packageName) {
        this.packageName = packageName;
    }
}
