/*
 * Enumerates pay scenes, each carrying an integer scene code (course 1, VIP 2, default 0), and
 * exposes them as a Kotlin EnumEntries list.
 */
package com.syvazo.daydance.app.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PayScene {

    PAY_COURSE(1),
    PAY_VIP(2),
    PAY_DEFAULT(0);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int scene;

    PayScene(int scene) {
        this.scene = scene;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getScene() {
        return this.scene;
    }


}
