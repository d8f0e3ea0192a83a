package com.syvazo.daydance.models.event;

/**
 * Posted by the share sheet with the target the user clicked.
 */
public class EventShareClick {

    public ShareType type;

    public EventShareClick(ShareType type) {
        this.type = type;
    }

    public ShareType getType() {
        return type;
    }
}
