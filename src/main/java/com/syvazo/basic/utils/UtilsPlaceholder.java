/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.syvazo.basic.utils;

public abstract class UtilsPlaceholder {
}
