package com.syvazo.daydance.models.event;

/**
 * Posted when a share target was clicked: type is the channel ("wx_chat", "wx_moment",
 * "mobile_qq", "qq_zone"), vid the shared video id (0 when none).
 */
public class EventClickShare {

    public String type;

    public long vid;

    public EventClickShare(String type, long vid) {
        this.type = type;
        this.vid = vid;
    }

    public String getType() {
        return type;
    }

    public long getVid() {
        return vid;
    }
}
