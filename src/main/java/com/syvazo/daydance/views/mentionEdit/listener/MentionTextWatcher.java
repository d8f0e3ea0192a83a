/*
 * Keeps mention ranges in step with edits. Before each change it strips color spans from the
 * replaced text, drops ranges that the change wraps, and shifts later ranges by the change in
 * length. The other two callbacks do nothing.
 */
package com.syvazo.daydance.views.mentionEdit.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;

import com.syvazo.daydance.views.mentionEdit.MentionEditTextSuper;
import com.syvazo.daydance.views.mentionEdit.Range;
import com.syvazo.daydance.views.mentionEdit.util.RangeManager;

import java.util.Iterator;

//at least have a effect on insert, delete
public class MentionTextWatcher implements TextWatcher {
    private final MentionEditTextSuper mEditText;
    private final RangeManager mRangeManager;

    public MentionTextWatcher(MentionEditTextSuper editText) {
        mEditText = editText;
        mRangeManager = mEditText.getRangeManager();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Editable text = mEditText.getText();
        // A change that starts at or past the end of the text touches no existing range.
        if (start >= text.length()) {
            return;
        }
        //all in selection
        int start2 = start;
        int end2 = start + count;//not Inclusive
        // Net change in length; replacing 2 characters with 5 gives 3.
        int after2 = after - count;
        //clear all color span from the selection
        if (start2 != end2
                && !mRangeManager.isEmpty()) {
            ForegroundColorSpan[] spans = text.getSpans(start2, end2, ForegroundColorSpan.class);
            for (ForegroundColorSpan span : spans) {
                text.removeSpan(span);
            }
        }

        //adjust offset for next range, remove range wrap by selection
        for (Iterator<? extends Range> iterator = mRangeManager.iterator(); iterator.hasNext(); ) {
            Range range = iterator.next();
            // Ranges that the replaced region wraps are dropped from the manager through the
            // iterator.
            if (range.isWrapped(start2, end2)) {
                iterator.remove();
            } else if (range.getFrom() >= end2) {
                range.setOffset(after2);
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
