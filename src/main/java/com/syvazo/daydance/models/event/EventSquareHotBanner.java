package com.syvazo.daydance.models.event;

/**
 * Posted when the main screen comes back, so the square's hot banner refreshes.
 */
public class EventSquareHotBanner {
}
