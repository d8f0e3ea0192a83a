package com.syvazo.daydance.models.event;

/**
 * Posted sticky before a login screen opens, telling where the login was asked for.
 */
public class EventLoginSource {

    public int source;

    public EventLoginSource(int source) {
        this.source = source;
    }

    public int getSource() {
        return source;
    }
}
