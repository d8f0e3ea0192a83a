package net.soulwolf.widget.ratiolayout;

/**
 * Which side of a ratio layout is the datum: the other side is derived from it.
 * DATUM_AUTO takes the side whose measure spec is exact.
 */
public enum RatioDatumMode {
    DATUM_AUTO,
    DATUM_WIDTH,
    DATUM_HEIGHT
}
