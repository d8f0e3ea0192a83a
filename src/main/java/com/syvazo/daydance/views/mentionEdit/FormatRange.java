package com.syvazo.daydance.views.mentionEdit;

/**
 * A mention range that carries the data the inserted text stands for.
 */
public class FormatRange extends Range {

    /**
     * The data behind one inserted mention.
     */
    public interface FormatData {
    }

    private final FormatData formatData;

    public FormatRange(int from, int to, FormatData formatData) {
        super(from, to);
        this.formatData = formatData;
    }

    public FormatData getFormatData() {
        return formatData;
    }
}
