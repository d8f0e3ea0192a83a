/*
 * Text view that keeps the text it was given and shows either that text or a shortened copy,
 * chosen by a trim flag. Every setText call stores the original, rebuilds the shortened copy and
 * redraws through the private setText(). setTrimText and setTrimLength change the flag or the
 * limit and redraw the same way.
 */
package com.syvazo.daydance.views.expandabletext;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.syvazo.daydance.R;

/**
 * 优化扩展性后的扩展文本控件
 * text 只控制展示与 不展示
 */
public class ExpandableOnlyTextView extends AppCompatTextView{

    private static  final String ELLIPSIS = ".....";
    public static final int DEFAULT_TRIM_LENGTH = 70;

    private CharSequence originalText;
    private CharSequence trimmedText;
    private BufferType bufferType;
    private boolean trim = true;
    private int trimLength;

    public ExpandableOnlyTextView(Context context) {
        this(context,null);
    }

    public ExpandableOnlyTextView(Context context, AttributeSet attrs) {
        super(context,attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.ExpandableTextView);
        // trimLength starts at DEFAULT_TRIM_LENGTH and changes only through setTrimLength.
        trimLength = DEFAULT_TRIM_LENGTH;
        ta.recycle();
    }

    /**
     * Reads the originalText field, not its argument, so originalText must be set first. Text
     * longer than trimLength keeps trimLength + 1 characters followed by ELLIPSIS: 100 characters
     * with the default 70 become 71 characters plus five dots. Shorter or null text is returned as
     * is.
     */
    private CharSequence getTrimmedText(CharSequence text) {
        if (originalText != null && originalText.length() > trimLength) {
            return new SpannableStringBuilder(originalText, 0, trimLength+1).append(ELLIPSIS);
        } else {
            return originalText;
        }
    }

    private void setText() {
        super.setText(getDisplayableText(), bufferType);
    }

    private CharSequence getDisplayableText() {
        return trim ? trimmedText : originalText;
    }

    /**
     *
     * set this to true to update the text view with trimmed text
     * @param trim boolean
     *
     */
    public void setTrimText(Boolean trim) {
        // A null argument throws NullPointerException when it is unboxed.
        this.trim = trim;
        setText();
    }


    /**
     * return current state of the text view
     * @return boolean true if its in trimmed mode
     *                 false if string is in full length
     */
    public boolean getIsTrim() {return this.trim;}

    public CharSequence getOriginalText() {
        return originalText;
    }

    public void setTrimLength(int trimLength) {
        this.trimLength = trimLength;
        trimmedText = getTrimmedText(originalText);
        setText();
    }

    public int getTrimLength() {
        return trimLength;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Must come before the next line, which builds the trimmed copy from this field.
        originalText = text;
        trimmedText = getTrimmedText(text);
        bufferType = type;
        setText();
    }

}
