/*
 * Touch handling that tracks a press on a TouchableSpan. On down it finds the span under the
 * finger, marks it pressed and selects its range. On move it drops the press once the finger
 * leaves that span. On up or any other action it clears the press and, if a span is still held,
 * hands the event to LinkMovementMethod to perform the click. One lazily created instance is
 * shared, and its touchableSpan field carries the press between events.
 */
package com.syvazo.daydance.views.expandabletext;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class ExpandedLinkMovementMethod extends LinkMovementMethod {

    /**
     * Created on the first getInstance call and reused by every view that asks for it.
     */
    private static ExpandedLinkMovementMethod instance;

    private TouchableSpan touchableSpan;

    public static MovementMethod getInstance() {
        if (instance == null) {
            instance = new ExpandedLinkMovementMethod();
        }
        return instance;
    }

    public static TouchableSpan getSpan(TextView widget, Spanned buffer, MotionEvent event) {
        if(buffer == null){
            return null;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Converts view coordinates to layout coordinates by removing padding and adding the
        // scroll offset.
        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();
        x += widget.getScrollX();
        y += widget.getScrollY();

        Layout layout = widget.getLayout();

        if(layout == null){
            return null;
        }
        try {
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            int lineStart = layout.getLineStart(line);
            int lineEnd = layout.getLineEnd(line);

            // Rejects offsets at or past the end of the line, so a tap beyond a line's last
            // character matches no span.
            if(off < lineStart || off >= lineEnd){
                return null;
            }
            // Returns the first TouchableSpan at the offset; any layout exception above yields
            // null.
            TouchableSpan[] spans = buffer.getSpans(off, off, TouchableSpan.class);
            if (spans != null && spans.length > 0)
                return spans[0];

            return null;
        }catch (Exception e){
            return null;
        }

    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchableSpan = getSpan(widget, buffer, event);
            if (touchableSpan != null) {
                touchableSpan.setPressed(true);
                Selection.setSelection(buffer,
                        buffer.getSpanStart(touchableSpan),
                        buffer.getSpanEnd(touchableSpan));
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            TouchableSpan link = getSpan(widget, buffer, event);
            if(touchableSpan != null && link != touchableSpan){
                // Remove the span highlight
                touchableSpan.setPressed(false);
                touchableSpan = null;

                Selection.removeSelection(buffer);
            }
        } else {
            if (touchableSpan != null) {
                touchableSpan.setPressed(false);
                // Runs only while a span is still held, so a press that moved off its span does
                // not click.
                super.onTouchEvent(widget, buffer, event);
            }
            touchableSpan = null;
            Selection.removeSelection(buffer);
        }
        // Always consumes the event.
        return true;
    }
}
