/*
 * Makes an AbsSeekBar stand upright, with progress rising from bottom to top. Measuring and size
 * changes swap width and height so the base class still lays out a horizontal bar, and onDraw
 * rotates the canvas to match. Touch handling turns the y coordinate into progress itself, and
 * D-pad keys are remapped before reaching the base key handling. The measured fields are written
 * in onMeasure and read in onDraw, so drawing depends on a measure pass having run first.
 */
package com.syvazo.daydance.sdk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsSeekBar;

public class VerticalSeekBar extends AbsSeekBar {

    public interface OnSeekChangeListener {
    }

    /**
     * Last drawable passed to setThumb, kept here as well as in the base class.
     */
    public Drawable thumbDrawable;
    /**
     * Upright size from the last onMeasure; onDraw shifts the rotated canvas by measuredHeight, so
     * both fields are only meaningful after a measure pass.
     */
    public int measuredWidth;
    public int measuredHeight;

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The base class measures the bar lying flat, so the specs go in and the results come out
        // swapped.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // Example: a slot 40 wide and 300 high is measured by the base as 300 wide and 40 high,
        // which gives measuredHeight 300 and measuredWidth 40.
        measuredHeight = getMeasuredWidth();
        measuredWidth = getMeasuredHeight();
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public void onDraw(Canvas c) {
        // Draw the horizontal bar rotated so it runs bottom to top
        c.rotate(-90);
        // Rotating by -90 turns the base's x axis upward; shifting by -measuredHeight puts x 0 at
        // the bottom edge and x measuredHeight at the top.
        c.translate(-measuredHeight, 0);

        super.onDraw(c);
    }

    public void setOnSeekBarChangeListener(OnSeekChangeListener onSeekChangeListener) {
    }


    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        // Width and height are swapped because the bar is drawn rotated
        super.onSizeChanged(h, w, oldW, oldH);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only down events get a replacement; for key up and other actions newEvent stays null,
        // and the key is reported as unhandled.
        KeyEvent newEvent = null;
        final int keyCode = event.getKeyCode();
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Up and down become right and left, the keys a horizontal bar steps on, while left
            // and right become down and up.
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    newEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN);
                    break;

                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    newEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP);
                    break;

                case KeyEvent.KEYCODE_DPAD_DOWN:
                    newEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT);
                    break;

                case KeyEvent.KEYCODE_DPAD_UP:
                    newEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);
                    break;

                // Any other key is rebuilt as a plain down event that carries only its key code.
                default:
                    newEvent = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
                    break;
            }
        }
        // KeyEvent.dispatch calls this view's key callbacks directly, so the remapped event does
        // not pass through dispatchKeyEvent a second time.
        return newEvent != null ? newEvent.dispatch(this) : false;
    }

    /**
     * Empty hook run on touch down, before the first progress update; a subclass may override it.
     */
    public void onSeekStart() {
    }

    /**
     * Empty hook run when a touch ends or is cancelled.
     */
    public void onSeekStop() {

    }

    @Override
    public void setThumb(Drawable thumb) {
        thumbDrawable = thumb;
        super.setThumb(thumb);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // A disabled bar returns false so the gesture can go to other views; every event after
        // this check is consumed.
        if (!isEnabled()) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                onSeekStart();
                setProgressFromTouch(event);
                break;

            // During a drag the parent is asked not to intercept, so a scrolling container does
            // not take over the gesture.
            case MotionEvent.ACTION_MOVE:
                setProgressFromTouch(event);
                disallowParentIntercept();
                break;

            case MotionEvent.ACTION_UP:
                setProgressFromTouch(event);
                onSeekStop();
                setPressed(false);
                break;

            // Cancel ends the seek without a final progress update and keeps the value from the
            // last move.
            case MotionEvent.ACTION_CANCEL:
                onSeekStop();
                setPressed(false);
                break;
        }
        return true;
    }

    /**
     * Example: height 300 with 10 px padding at the top and bottom gives available 280; y 150
     * yields (300-10-150)/280 = 0.5, so a max of 100 gives progress 50. The cast truncates, so a
     * scale of 0.999 with max 100 gives 99.
     */
    public final void setProgressFromTouch(MotionEvent event) {
        int height = getHeight();
        int available = height - getPaddingBottom() - getPaddingTop();
        int y = (int) event.getY();
        float scale = 0f;
        // Bottom edge maps to no progress, top edge to full progress
        if (y > height - getPaddingBottom()) {
            scale = 0f;
        } else if (y < getPaddingTop()) {
            scale = 1.0f;
        } else {
            scale = (float) (height - getPaddingBottom() - y) / (float) available;
        }

        final int max = getMax();
        float progress = scale * max;
        setProgress((int) progress);
    }

    public final void disallowParentIntercept() {
        // The parent is null while the view is detached, and then nothing is requested.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }
}
