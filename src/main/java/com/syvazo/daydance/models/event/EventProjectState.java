package com.syvazo.daydance.models.event;

/**
 * Posted when the screen projection changes state: 1 playing, 2 and 3 play ended, 4 paused,
 * 5 error.
 */
public class EventProjectState {

    public int projectState;

    public EventProjectState(int projectState) {
        this.projectState = projectState;
    }

    public int getProjectState() {
        return projectState;
    }
}
