package com.syvazo.daydance.models.event;

/**
 * Posted when WeChat or QQ reported a share as done.
 */
public class EventShareSuccess {
}
