package com.syvazo.daydance.views.rangeseekbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A RangeSeekBar over long values (e.g. milliseconds of a video), for use in layouts.
 */
public class LongRangeSeekBar extends RangeSeekBar<Long> {

    public LongRangeSeekBar(Context context) {
        super(context);
    }

    public LongRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LongRangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
