/*
 * Supplies the text, color and format data for one item to insert.
 */
package com.syvazo.daydance.views.mentionEdit.listener;

import com.syvazo.daydance.views.mentionEdit.FormatRange;

public interface InsertData {

    CharSequence charSequence();

    int color();

    FormatRange.FormatData formatData();
}
