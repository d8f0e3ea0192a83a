package com.syvazo.daydance.models.event;

/**
 * Posted after a course was bought, so the screens that show courses reload.
 */
public class EventBuyCourse {
}
