/*
 * Text field that colors @-mentions and treats each one as a single unit for the cursor and for
 * deleting. While mIsAtUser is on, every text change rescans the text with mPattern. The rescan
 * recolors the matches and rebuilds mRangeArrayList. The selection handler uses that list to move
 * a caret out of a mention. The delete path uses it so that the first backspace selects a whole
 * mention and the next removes it, with mIsSelected carrying that state between presses. A
 * listener hears about a typed '@' and about each delete press, and setText turns mIsAtUser off
 * again once its posted runnable runs.
 */
package com.syvazo.daydance.views;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.syvazo.daydance.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MentionEditText extends AppCompatEditText {
    private static final String DEFAULT_MENTION_PATTERN = "@([^ ]{1,}?) ";

    /**
     * Character span of one mention, with to set to start plus match length, so it points one past
     * the last character.
     */
    public class Range {
        int from;
        int to;

        public Range(int from, int to) {
            this.from = from;
            this.to = to;
        }

        /**
         * True when the whole span start..end lies within the mention, edges included, so a caret
         * right before or right after a mention counts.
         */
        public boolean contains(int start, int end) {
            return from <= start && to >= end;
        }

        /**
         * Accepts the pair in either order, since a mention is selected with setSelection(to,
         * from) and the selection can be reported reversed.
         */
        public boolean isEqual(int start, int end) {
            return from == start && to == end || from == end && to == start;
        }

        /**
         * Picks the nearer edge, with ties going to the end. For a mention from 2 to 8, a caret at
         * 5 gives 5-2-3 = 0 and moves to 8, while a caret at 4 gives -2 and moves to 2.
         */
        public int getAnchorPosition(int selection) {
            return selection - from - (to - selection) >= 0 ? to : from;
        }

        /**
         * True when either end lies strictly inside the mention. The strict tests leave a caret on
         * an edge alone, so the snap made by onSelectionChanged does not fire again for its own
         * setSelection.
         */
        public boolean isWrappedBy(int start, int end) {
            return start > from && start < to || end > from && end < to;
        }
    }

    /**
     * Set through setOnMentionInputListener; the calls are skipped while no listener is set.
     */
    public interface OnMentionInputListener {
        void onMentionCharacterInput();

        void onMentionDel();
    }

    private List<Range> mRangeArrayList;
    private boolean mIsSelected;
    private boolean mIsAtUser;
    private Range mLastSelectedRange;
    private Pattern mPattern;
    private Runnable mAction;
    private int mMentionTextColor;
    private OnMentionInputListener mOnMentionInputListener;

    public MentionEditText(Context context) {
        super(context);
        init();
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Clears the selection state and the ranges first, so they stay empty when the text is empty.
     * Every ForegroundColorSpan is removed, not only mention ones, before the matches are colored
     * in order.
     */
    private void colorMentionString() {
        mIsSelected = false;
        if (mRangeArrayList != null) {
            mRangeArrayList.clear();
        }
        Editable text = getText();
        if (text == null) {
            return;
        }
        if (TextUtils.isEmpty(text.toString())) {
            return;
        }

        ForegroundColorSpan[] foregroundColorSpans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        for (ForegroundColorSpan span : foregroundColorSpans) {
            text.removeSpan(span);
        }

        String textString = text.toString();
        Matcher matcher = mPattern.matcher(textString);

        int lastIndex = -1;
        while (matcher.find()) {
            String matcherString = matcher.group();
            // Searching from the end of the previous match makes a repeated mention, such as a
            // second "@bob ", map to its own position instead of the first one.
            int start = lastIndex != -1 ? textString.indexOf(matcherString, lastIndex) : textString.indexOf(matcherString);
            int end = start + matcherString.length();

            text.setSpan(new ForegroundColorSpan(mMentionTextColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            mRangeArrayList.add(new Range(start, end));
            lastIndex = end;
        }
    }

    /**
     * Returns the first tracked mention that fully contains the span, or null.
     */
    private Range getRangeOfClosestMentionString(int start, int end) {
        if (mRangeArrayList == null) {
            return null;
        }
        for (Range range : mRangeArrayList) {
            if (range.contains(start, end)) {
                return range;
            }
        }
        return null;
    }

    /**
     * Returns the first tracked mention that the span reaches into, or null.
     */
    private Range getRangeOfNearbyMentionString(int start, int end) {
        if (mRangeArrayList == null) {
            return null;
        }
        for (Range range : mRangeArrayList) {
            if (range.isWrappedBy(start, end)) {
                return range;
            }
        }
        return null;
    }

    private void init() {
        mRangeArrayList = new ArrayList<>(5);
        mPattern = Pattern.compile(DEFAULT_MENTION_PATTERN);
        mMentionTextColor = getContext().getResources().getColor(R.color.c_2aa9f5);
        addTextChangedListener(new MentionTextWatcher());
    }

    /**
     * Same select-then-delete step as the delete key, offered to callers. With no mention at the
     * cursor it clears mIsSelected and returns false. A first call selects the mention under the
     * cursor. A call while it is selected, or with the cursor at its start, deletes the mention's
     * text and its range. Returns true whenever a mention was found.
     */
    public Boolean checkAtUser() {
        int selectionStart = getSelectionStart();
        int selectionEnd = getSelectionEnd();
        Range rangeOfClosestMentionString = getRangeOfClosestMentionString(selectionStart, selectionEnd);
        if (rangeOfClosestMentionString == null) {
            mIsSelected = false;
            return false;
        }

        if (mIsSelected || selectionStart == rangeOfClosestMentionString.from) {
            mIsSelected = false;
            mRangeArrayList.remove(rangeOfClosestMentionString);
            if (getText() == null) {
                return true;
            }
            getText().delete(rangeOfClosestMentionString.from, rangeOfClosestMentionString.to);
        } else {
            mIsSelected = true;
            // Recording the range before selecting it end to start makes the resulting
            // onSelectionChanged call skip snapping.
            mLastSelectedRange = rangeOfClosestMentionString;
            setSelection(rangeOfClosestMentionString.to, rangeOfClosestMentionString.from);
        }
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Wrapping the connection routes soft-keyboard backspaces through HackInputConnection.
        return new HackInputConnection(super.onCreateInputConnection(outAttrs), true, this);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Skips the whole-mention selection this class set itself, so it is not snapped again.
        if (mLastSelectedRange != null && mLastSelectedRange.isEqual(selStart, selEnd)) {
            return;
        }
        if (!mIsAtUser) {
            return;
        }
        Range rangeOfClosestMentionString = getRangeOfClosestMentionString(selStart, selEnd);
        // A caret placed at a mention's end resets mIsSelected, so the next backspace selects the
        // mention again instead of deleting it.
        if (rangeOfClosestMentionString != null && rangeOfClosestMentionString.to == selEnd) {
            mIsSelected = false;
        }

        Range range = getRangeOfNearbyMentionString(selStart, selEnd);
        if (range == null) {
            return;
        }
        // A caret inside a mention moves to the nearer edge. A range selection that ends short of
        // a mention's end is pushed to that end, and one starting after its start is pulled back
        // to it. Each setSelection call reenters this method.
        if (selStart == selEnd) {
            setSelection(range.getAnchorPosition(selStart));
        } else {
            if (selEnd < range.to) {
                setSelection(selStart, range.to);
            }
            if (selStart > range.from) {
                setSelection(range.from, selEnd);
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Recoloring runs only while mIsAtUser is set; the watcher below still runs for every
        // change.
        if (mIsAtUser) {
            colorMentionString();
        }
    }

    public void setAtUser(boolean atUser) {
        mIsAtUser = atUser;
    }

    /**
     * Applies at the next rescan, which removes all color spans and recolors every mention with
     * this value.
     */
    public void setMentionTextColor(int color) {
        mMentionTextColor = color;
    }

    public class MentionTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // count == 1 means exactly one character was inserted at start. So only a single typed
            // '@' triggers the callback, not pasted text that contains one.
            if (count == 1 && !TextUtils.isEmpty(s) && '@' == s.toString().charAt(start)
                    && getOnMentionInputListener(MentionEditText.this) != null) {
                getOnMentionInputListener(MentionEditText.this).onMentionCharacterInput();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    public class HackInputConnection extends InputConnectionWrapper {

        private final EditText editText;

        public HackInputConnection(InputConnection target, boolean mutable, MentionEditText editText) {
            super(target, mutable);
            this.editText = editText;
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // A one-character backspace sent as deleteSurroundingText is turned into a delete
            // press and release, so it goes through the mention handling in sendKeyEvent. The
            // result is true only when both events are accepted.
            if (beforeLength == 1 && afterLength == 0) {
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }

            return super.deleteSurroundingText(beforeLength, afterLength);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Only the delete key-down is handled; the key-up and other keys go straight to the
            // wrapped connection. The listener is told of every delete press, whether or not a
            // mention is involved.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                if (getOnMentionInputListener(MentionEditText.this) != null) {
                    getOnMentionInputListener(MentionEditText.this).onMentionDel();
                }

                // editText is the enclosing view, passed in by onCreateInputConnection.
                int selectionStart = editText.getSelectionStart();
                int selectionEnd = editText.getSelectionEnd();
                Range rangeOfClosestMentionString = getClosestMentionRange(MentionEditText.this, selectionStart, selectionEnd);
                if (rangeOfClosestMentionString == null) {
                    setIsSelected(MentionEditText.this, false);
                    return super.sendKeyEvent(event);
                }

                // On the first press the mention is selected and the key is consumed by returning
                // true. On the next press, or with the caret at the mention's start, the last
                // tracked range is dropped and the key passes on.
                if (getIsSelected(MentionEditText.this) || selectionStart == rangeOfClosestMentionString.from) {
                    setIsSelected(MentionEditText.this, false);
                    getRangeArrayList(MentionEditText.this).remove(getRangeArrayList(MentionEditText.this).size() - 1);
                    return super.sendKeyEvent(event);
                } else {
                    setIsSelected(MentionEditText.this, true);
                    setLastSelectedRange(MentionEditText.this, rangeOfClosestMentionString);
                    setSelection(rangeOfClosestMentionString.to, rangeOfClosestMentionString.from);
                    return true;
                }
            }

            return super.sendKeyEvent(event);
        }
    }

    /**
     * Static accessors for the given view's private state, used by the inner classes.
     */
    public static boolean getIsSelected(MentionEditText editText) {
        return editText.mIsSelected;
    }

    public static OnMentionInputListener getOnMentionInputListener(MentionEditText editText) {
        return editText.mOnMentionInputListener;
    }

    public static List getRangeArrayList(MentionEditText editText) {
        return editText.mRangeArrayList;
    }

    public static Range getClosestMentionRange(MentionEditText editText, int start, int end) {
        return editText.getRangeOfClosestMentionString(start, end);
    }

    public static void setIsSelected(MentionEditText editText, boolean selected) {
        editText.mIsSelected = selected;
    }

    public static void setLastSelectedRange(MentionEditText editText, Range range) {
        editText.mLastSelectedRange = range;
    }

    public static void setIsAtUser(MentionEditText editText, boolean atUser) {
        editText.mIsAtUser = atUser;
    }

    /**
     * Takes effect at the next rescan.
     */
    public void setPattern(String pattern) {
        mPattern = Pattern.compile(pattern);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // One runnable is made and reused. It runs after the current message, placing the caret at
        // the end and turning mIsAtUser off, so coloring stops until setAtUser(true) is called
        // again.
        if (mAction == null) {
            mAction = new Runnable() {
                @Override
                public void run() {
                    if (getText() == null) {
                        return;
                    }
                    setSelection(getText().length());
                    setIsAtUser(MentionEditText.this, false);
                }
            };
        }
        post(mAction);
    }

    /**
     * 设置删除以及键盘监听器
     */
    public void setOnMentionInputListener(OnMentionInputListener listener) {
        mOnMentionInputListener = listener;
    }

    @Override
    public Editable getText() {
        // Never returns null. With no text it hands back a new empty Editable that is not attached
        // to the view, so edits made to it are lost.
        if (super.getText() == null) {
            return Editable.Factory.getInstance().newEditable("");
        }
        return super.getText();
    }
}
