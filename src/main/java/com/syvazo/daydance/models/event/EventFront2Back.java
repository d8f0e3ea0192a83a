package com.syvazo.daydance.models.event;

/**
 * Posted on the app's EventBus when the app goes from the foreground to the background.
 */
public class EventFront2Back {
}
