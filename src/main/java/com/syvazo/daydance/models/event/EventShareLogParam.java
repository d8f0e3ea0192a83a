package com.syvazo.daydance.models.event;

import com.syvazo.daydance.models.TDVideoModel;
import com.ixdatia.liblog.model.LogNewParam;

/**
 * Posted sticky before the share sheet opens: the log parameters of the page that shares and the
 * video being shared.
 */
public class EventShareLogParam {

    public LogNewParam logNewParam;

    public TDVideoModel videoinfo;

    public EventShareLogParam(LogNewParam logNewParam, TDVideoModel videoinfo) {
        this.logNewParam = logNewParam;
        this.videoinfo = videoinfo;
    }
}
