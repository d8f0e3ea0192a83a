/*
 * Empty abstract class with no fields or methods; it cannot be instantiated directly.
 */
package com.syvazo.daydance.activity;

public abstract class PlaceholderHostFour {}
