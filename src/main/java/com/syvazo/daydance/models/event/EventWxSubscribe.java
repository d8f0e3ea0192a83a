package com.syvazo.daydance.models.event;

import com.syvazo.daydance.models.WXSubscribeMessage;

/**
 * Posted with WeChat's answer to a subscribe-message request.
 */
public class EventWxSubscribe {

    public WXSubscribeMessage mWxSubscribeMessage;

    public EventWxSubscribe(WXSubscribeMessage wxSubscribeMessage) {
        this.mWxSubscribeMessage = wxSubscribeMessage;
    }

    public WXSubscribeMessage getmWxSubscribeMessage() {
        return mWxSubscribeMessage;
    }
}
