/*
 * Gives SuperSwipeRefreshLayout a header holding an image and a text label, inflated by
 * createHeaderView and installed by initHeader on an opaque white background when the layout is
 * constructed. The superclass calls onReleaseStateChanged to switch the label between the release
 * and pull prompts, and resetHeader to restore the pull prompt and halt the image animation.
 * setRefreshAnimating acts only when the image's drawable is an AnimationDrawable and otherwise
 * does nothing. onInterceptTouchEvent keeps the press position in startX to judge later moves.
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

public class TdSwipeRefreshLayout extends SuperSwipeRefreshLayout {

    public ImageView pullImage;
    public TextView pullText;
    public float startX; //记录刚按下的x坐标

    public TdSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // pullImage and pullText are null until this runs, and the overridden callbacks use them
        // without checks.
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
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pull_to_refresh_header_swipe, null);
        pullImage = (ImageView) view.findViewById(R.id.pull_to_refresh_image);
        Drawable drawable = getResources().getDrawable(R.drawable.refresh_imageview);
        pullImage.setImageDrawable(drawable);
        pullText = (TextView) view.findViewById(R.id.pull_to_refresh_text);
        pullText.setText("下拉刷新");
        return view;
    }

    public final void setRefreshAnimating(boolean loading) {
        // The drawable comes from a resource, so a non-animated one leaves the image static
        // instead of failing the cast.
        if (!(pullImage.getDrawable() instanceof AnimationDrawable)) {
            return;
        }
        if (loading) {
            ((AnimationDrawable) pullImage.getDrawable()).start();
        } else {
            ((AnimationDrawable) pullImage.getDrawable()).stop();
            ((AnimationDrawable) pullImage.getDrawable()).selectDrawable(0);
        }
    }

    public final void initHeader() {
        setHeaderViewBackgroundColor(0xffffffff);
        setHeaderView(createHeaderView());
    }

    /**
     * @param ev The {@link MotionEvent} being used to determine whether to intercept or not.
     * @return false for a horizontal drag beyond the touch slop, otherwise the result of the superclass
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = MotionEvent.obtain(ev).getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // A move from startX 50 to x 20 gives 30 because of the absolute value; when that
                // stays within touchSlop the event falls through to the superclass.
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
