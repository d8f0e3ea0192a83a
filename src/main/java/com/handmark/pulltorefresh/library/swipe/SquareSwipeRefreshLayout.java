/*
 * Adds a pull-to-refresh header to SuperSwipeRefreshLayout, made of an image and a text label.
 * initHeader builds it in the constructor, inflating the layout and installing it over a
 * transparent background. Superclass callbacks then drive the header: onReleaseStateChanged
 * switches the label between the release and pull prompts, and resetHeader restores the pull
 * prompt and stops the image animation. Touch interception records where a press starts so that
 * later moves can be measured sideways.
 */
package com.handmark.pulltorefresh.library.swipe;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.R;

public class SquareSwipeRefreshLayout extends SuperSwipeRefreshLayout {

    public ImageView pullImage;
    public TextView pullText;
    public float startX;

    public SquareSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fills pullImage and pullText, which the overridden callbacks dereference without checks,
        // so it must run before they fire.
        initHeader();
    }

    @Override
    public void onReleaseStateChanged(boolean canRefresh) {
        super.onReleaseStateChanged(canRefresh);
        if (canRefresh) {
            pullText.setText("放开刷新");
        } else {
            pullText.setText("下拉刷新");
        }
    }

    @Override
    public void resetHeader() {
        super.resetHeader();
        pullText.setText("下拉刷新");
        setRefreshAnimating(false);
    }

    public final View createHeaderView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pull_to_refresh_header_swipe_squer, null);
        pullImage = (ImageView) view.findViewById(R.id.pull_to_refresh_image);
        Drawable drawable = getResources().getDrawable(R.drawable.refresh_imageview);
        pullImage.setImageDrawable(drawable);
        pullText = (TextView) view.findViewById(R.id.pull_to_refresh_text);
        pullText.setText("下拉刷新");
        return view;
    }

    public final void setRefreshAnimating(boolean loading) {
        if (!(pullImage.getDrawable() instanceof AnimationDrawable)) {
            return;
        }
        // Stopping alone would leave whichever frame was showing; selecting frame 0 returns the
        // image to its first frame for the next pull.
        if (loading) {
            ((AnimationDrawable) pullImage.getDrawable()).start();
        } else {
            ((AnimationDrawable) pullImage.getDrawable()).stop();
            ((AnimationDrawable) pullImage.getDrawable()).selectDrawable(0);
        }
    }

    public final void initHeader() {
        setHeaderViewBackgroundColor(0x00000000);
        setHeaderView(createHeaderView());
    }

    // Horizontal drags beyond the touch slop are not intercepted, so children can handle them
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = MotionEvent.obtain(ev).getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // The absolute value counts left and right alike: a press at x=100 moving to x=130
                // gives 30, and anything above touchSlop skips interception.
                float differenceX = Math.abs(ev.getX() - startX);
                if (differenceX > touchSlop) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
