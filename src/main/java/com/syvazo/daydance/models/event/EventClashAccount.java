package com.syvazo.daydance.models.event;

/**
 * Posted when binding ran into an account that is already bound elsewhere.
 */
public class EventClashAccount {
}
