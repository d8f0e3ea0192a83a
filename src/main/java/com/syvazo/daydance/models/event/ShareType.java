package com.syvazo.daydance.models.event;

/**
 * The share targets of the share sheet: WeChat friend, Moments, QQ and QZone.
 */
public enum ShareType {
    weixin,
    weixinquan,
    qq,
    qqzone
}
