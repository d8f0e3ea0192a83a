package com.syvazo.daydance.models.event;

/**
 * A native event to hand to the open H5 page: mEvent is the trigger code (e.g. 308), mData its
 * payload.
 */
public class EventNative2H5 {

    public int mEvent;

    public Object mData;

    public EventNative2H5(int event, Object data) {
        this.mEvent = event;
        this.mData = data;
    }
}
