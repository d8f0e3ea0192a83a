package com.syvazo.daydance.models.event;

/**
 * Posted when the user changed the sex in the profile: "2" for male, "1" otherwise.
 */
public class EventChangeSex {

    public String sex;

    public EventChangeSex(String sex) {
        this.sex = sex;
    }

    public String getSex() {
        return sex;
    }
}
