/*
 * Returns a pseudo-random int, with lower inclusive and upper exclusive.
 */
package com.syvazo.basic.utils;

public abstract class RandomUtils {

    // 包含lower,  不包含upper
    public static int randomInt(int lower, int upper) {
        return (int) (Math.random() * (upper - lower) + lower);
    }
}
