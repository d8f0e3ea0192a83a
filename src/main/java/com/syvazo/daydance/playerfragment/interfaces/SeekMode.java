/*
 * Names two seek modes: sliding the seek bar or sliding the screen.
 */
package com.syvazo.daydance.playerfragment.interfaces;

public enum SeekMode {
    SLIDE_SEEK_BAR,
    SLIDE_SCREEN
}
