/*
 * Measures text for the expandable views. One method builds a StaticLayout from a TextView's paint
 * and line spacing. The other works out how many characters to drop from the end of a line so that
 * a suffix of a given width fits beside it.
 */
package com.syvazo.daydance.views.expandabletext;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.TextView;

class ExpandableHelper {

    public static StaticLayout createLayout(CharSequence text, TextView view, int layoutWidth) {
        return new StaticLayout(text, view.getPaint(), layoutWidth, Layout.Alignment.ALIGN_NORMAL,
                view.getLineSpacingMultiplier(), view.getLineSpacingExtra(), true);
    }

    public static int getSubEndIndex(TextPaint paint, CharSequence ellipsizeContent, CharSequence content, int start, int end, int layoutWidth, float spacingAdd) {
        if (TextUtils.isEmpty(ellipsizeContent)) {
            return 0;
        }

        if (paint == null) {
            return ellipsizeContent.length();
        }

        if (start < 0) {
            start = 0;
        }
        if (end > content.length()) {
            end = content.length();
        }
        if (end <= start) {
            return 0;
        }

        // The suffix width includes spacingAdd as padding, and the same padding is taken off the
        // free space in the check below.
        float ellipsizeWidth = Layout.getDesiredWidth(ellipsizeContent, paint) + spacingAdd;

        float contentEndDstWidth = Layout.getDesiredWidth(content, start, end, paint);

        // Returns 0 when the room left after the line fits the suffix. Returns the whole line
        // length when the line is no wider than the suffix.
        if (layoutWidth - contentEndDstWidth - spacingAdd > ellipsizeWidth) {
            // enough space for ellipsize
            return 0;
        } else if (ellipsizeWidth >= contentEndDstWidth) {
            // content too short
            return end - start;
        } else {

            int targetSubtractLen = 0;
            float targetOccupyWidth = 0;

            // Drops characters from the end one at a time, truncating each measured width to int,
            // until they cover the suffix. For example, 10px characters against a 42px suffix stop
            // after five (50px), so the method returns 5.
            while (targetOccupyWidth < ellipsizeWidth) {

                String targetSubtractString = Character.valueOf(content.charAt(end - ++targetSubtractLen)).toString();

                targetOccupyWidth = targetOccupyWidth + (int) paint.measureText(targetSubtractString);
            }
            return targetSubtractLen;
        }
    }

    public ExpandableHelper() {
    }
}
