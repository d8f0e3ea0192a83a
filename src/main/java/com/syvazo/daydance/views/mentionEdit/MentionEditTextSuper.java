package com.syvazo.daydance.views.mentionEdit;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import com.syvazo.daydance.views.mentionEdit.listener.InsertData;
import com.syvazo.daydance.views.mentionEdit.listener.MentionInputConnection;
import com.syvazo.daydance.views.mentionEdit.listener.MentionTextWatcher;
import com.syvazo.daydance.views.mentionEdit.util.RangeManager;

/**
 * An edit text holding coloured mentions. MentionTextWatcher keeps their ranges in step with
 * edits, and MentionInputConnection deletes a mention in two steps: the first delete selects it
 * (the view's selected state), the second removes it.
 */
public class MentionEditTextSuper extends AppCompatEditText {
    private final RangeManager mRangeManager = new RangeManager();

    public MentionEditTextSuper(Context context) {
        super(context);
        init();
    }

    public MentionEditTextSuper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MentionEditTextSuper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new MentionTextWatcher(this));
    }

    public RangeManager getRangeManager() {
        return mRangeManager;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return new MentionInputConnection(super.onCreateInputConnection(outAttrs), true, this);
    }

    /**
     * Replaces the selection (or inserts at the caret) with the mention's text in its color, and
     * records its range with the format data.
     */
    public void insert(InsertData insertData) {
        if (insertData == null) {
            return;
        }
        CharSequence text = insertData.charSequence();
        Editable editable = getText();
        if (text == null || editable == null) {
            return;
        }
        int start = Math.max(0, Math.min(getSelectionStart(), getSelectionEnd()));
        int end = Math.max(0, Math.max(getSelectionStart(), getSelectionEnd()));
        editable.replace(start, end, text);
        int to = start + text.length();
        editable.setSpan(new ForegroundColorSpan(insertData.color()), start, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mRangeManager.add(new FormatRange(start, to, insertData.formatData()));
        setSelection(to);
    }
}
