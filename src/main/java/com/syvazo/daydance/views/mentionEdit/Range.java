package com.syvazo.daydance.views.mentionEdit;

/**
 * The span [from, to) of one mention in the text; `to` is exclusive.
 */
public class Range {
    private int from;
    private int to;

    public Range(int from, int to) {
        this.from = from;
        this.to = to;
    }

    public int getFrom() {
        return from;
    }

    public int getTo() {
        return to;
    }

    /**
     * Shifts the whole range, e.g. by the length change of an edit before it.
     */
    public void setOffset(int offset) {
        from += offset;
        to += offset;
    }

    /**
     * True when [start, end) covers the whole range, so an edit there removes the mention.
     */
    public boolean isWrapped(int start, int end) {
        return start <= from && to <= end;
    }

    /**
     * True when the selection [start, end] lies within the range, a caret on either boundary
     * included.
     */
    public boolean contains(int start, int end) {
        return from <= start && to >= end;
    }
}
