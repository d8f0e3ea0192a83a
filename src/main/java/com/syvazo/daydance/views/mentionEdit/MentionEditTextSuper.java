package com.syvazo.daydance.views.mentionEdit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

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
}
