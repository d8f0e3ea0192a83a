/*
 * Lists five refresh kinds, each paired with an integer code running from 1 to 5 in declaration
 * order, exposed through getType.
 */
package com.syvazo.daydance.mine;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MineRefreshType {
    TYPE_LOGIN(1),
    TYPE_LOGIN_OUT(2),
    TYPE_COLLECT(3),
    TYPE_FOLLOW(4),
    TYPE_ALL(5);

    /**
     * Built once from values(), so getEntries returns the same read-only list in declaration
     * order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int type;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getType() {
        return this.type;
    }

    private MineRefreshType(int type) {
        this.type = type;
    }
}
