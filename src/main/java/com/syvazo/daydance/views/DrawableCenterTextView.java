package com.syvazo.daydance.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.syvazo.daydance.R;

/**
 * A TextView whose left (or right) compound drawable stays next to the text, the pair centred
 * horizontally together. text_medium_style draws the text in the medium weight.
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        this(context, null);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DrawableCenterTextView);
        boolean medium = ta.getBoolean(R.styleable.DrawableCenterTextView_text_medium_style, false);
        ta.recycle();
        if (medium) {
            setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        }
        // The text is laid out from the drawable's side; onDraw then shifts text and drawable
        // together to the middle.
        Drawable[] drawables = getCompoundDrawables();
        if (drawables[0] != null) {
            setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else if (drawables[2] != null) {
            setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        Drawable left = drawables[0];
        Drawable right = drawables[2];
        Drawable drawable = left != null ? left : right;
        if (drawable != null) {
            float textWidth = getPaint().measureText(getText().toString());
            float contentWidth = textWidth + drawable.getIntrinsicWidth() + getCompoundDrawablePadding();
            float available = getWidth() - getPaddingLeft() - getPaddingRight();
            float offset = (available - contentWidth) / 2;
            canvas.save();
            canvas.translate(left != null ? offset : -offset, 0);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
