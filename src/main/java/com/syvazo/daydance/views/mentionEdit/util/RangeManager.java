package com.syvazo.daydance.views.mentionEdit.util;

import com.syvazo.daydance.views.mentionEdit.Range;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The mention ranges of one edit text, in insertion order, and the one last selected for deletion.
 */
public class RangeManager {
    private final List<Range> ranges = new ArrayList<>();
    private Range lastSelectedRange;

    public List<Range> get() {
        return ranges;
    }

    public boolean isEmpty() {
        return ranges.isEmpty();
    }

    /**
     * Its remove() drops the current range from this manager.
     */
    public Iterator<Range> iterator() {
        return ranges.iterator();
    }

    /**
     * The first range that holds the selection [start, end], or null if none does.
     */
    public Range getRangeOfClosestMentionString(int start, int end) {
        for (Range range : ranges) {
            if (range.contains(start, end)) {
                return range;
            }
        }
        return null;
    }

    public void setLastSelectedRange(Range range) {
        lastSelectedRange = range;
    }

    public Range getLastSelectedRange() {
        return lastSelectedRange;
    }
}
