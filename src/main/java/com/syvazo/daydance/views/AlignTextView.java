package com.syvazo.daydance.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.text.LineBreaker;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.syvazo.daydance.R;

/**
 * A TextView whose lines are justified to both edges when altv_align is true (the default); the
 * last line of a paragraph stays left-aligned.
 */
public class AlignTextView extends AppCompatTextView {

    public AlignTextView(Context context) {
        this(context, null);
    }

    public AlignTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AlignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AlignTextView);
        boolean align = ta.getBoolean(R.styleable.AlignTextView_altv_align, true);
        ta.recycle();
        setAlign(align);
    }

    public void setAlign(boolean align) {
        setJustificationMode(align ? LineBreaker.JUSTIFICATION_MODE_INTER_WORD : LineBreaker.JUSTIFICATION_MODE_NONE);
    }
}
