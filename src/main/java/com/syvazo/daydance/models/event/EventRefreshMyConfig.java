package com.syvazo.daydance.models.event;

/**
 * Posted when a setting that the Mine page shows changed, so it reloads its config.
 */
public class EventRefreshMyConfig {
}
