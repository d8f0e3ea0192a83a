/*
 * Touch listener that presses the clickable span under the finger on down and clicks it on up. The
 * span is held in mSpan between the two events. Down and cancel return false so the view still
 * receives them, while up returns true after the click.
 */
package com.syvazo.daydance.views.expandabletext;

import android.text.Layout;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class ExpandedOnTouchListener implements View.OnTouchListener {
    private final TextView mAssociatedView;

    private TouchableSpan mSpan;


    public ExpandedOnTouchListener(TextView view) {

        mAssociatedView = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Any exception, such as an up or cancel with no span pressed on down, makes the listener
        // return false and leaves the event to the view.
        try{
            // Spans are looked up in a Spannable built from the view's current text.
            Spannable buffer = Spannable.Factory.getInstance().newSpannable(((TextView) v).getText());

            TextView widget = (TextView) v;

            int action = event.getAction();

            if (action == MotionEvent.ACTION_DOWN) {
                int x = (int)event.getX();
                int y = (int)event.getY();

                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

                if (link != null && link.length > 0) {
                    // The first ClickableSpan is cast to TouchableSpan; any other kind throws and
                    // the catch returns false.
                    mSpan = (TouchableSpan) link[0];
                    mSpan.setPressed(true);
                    v.invalidate();
                }
                return false;
            }
            if (action == MotionEvent.ACTION_CANCEL) {
                mSpan.setPressed(false);
                v.invalidate();
                mSpan = null;
                return false;
            }
            if (action != MotionEvent.ACTION_UP) {
                return false;
            }
            // click the span pressed on ACTION_DOWN
            mSpan.onClick(widget);
            mSpan.setPressed(false);
            v.invalidate();
            mSpan = null;
            return true;
        }catch (Exception e){
            return false;
        }
    }
}
