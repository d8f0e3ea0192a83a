package com.handmark.pulltorefresh.library.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A layout whose content (its child from the layout file) can be pulled down while it is scrolled
 * to its top. The pull reveals a header above the content, which subclasses supply with
 * setHeaderView. Once the pull reaches the header's height, a release may refresh; the layout
 * tells each crossing of that point through onReleaseStateChanged. On release the content goes
 * back up, and resetHeader is called when it is back in place.
 */
public class SuperSwipeRefreshLayout extends ViewGroup {

    /** The content moves half as far as the finger. */
    private static final float DRAG_RATE = 0.5f;
    private static final int RETURN_DURATION_MS = 200;

    /** A vertical move shorter than this is not a pull. */
    public int touchSlop;

    private final FrameLayout headerContainer;
    private int offset;
    private float initialDownY;
    private boolean beingDragged;
    private boolean releaseToRefresh;
    private ValueAnimator offsetAnimator;

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerContainer = new FrameLayout(context);
        addView(headerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setHeaderView(View header) {
        headerContainer.removeAllViews();
        headerContainer.addView(header, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    public void setHeaderViewBackgroundColor(int color) {
        headerContainer.setBackgroundColor(color);
    }

    /**
     * Called each time the pull crosses the header's height: true once a release would refresh,
     * false when the pull goes back above it. Subclasses update their header here.
     */
    public void onReleaseStateChanged(boolean canRefresh) {
    }

    /** Called when the content is back in place after a pull. */
    public void resetHeader() {
        releaseToRefresh = false;
    }

    /** The content: the first child that is not the header. */
    protected View getTarget() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerContainer) {
                return child;
            }
        }
        return null;
    }

    protected int getHeaderHeight() {
        return headerContainer.getMeasuredHeight();
    }

    /** A pull may start only while the content cannot scroll further up. */
    protected boolean canPull() {
        View target = getTarget();
        return isEnabled() && target != null && !target.canScrollVertically(-1)
                && (offsetAnimator == null || !offsetAnimator.isRunning());
    }

    /** The pull was let go; canRefresh tells whether it reached the header's height. */
    protected void onRelease(boolean canRefresh) {
        animateOffsetTo(0, new Runnable() {
            @Override
            public void run() {
                resetHeader();
            }
        });
    }

    /** Moves the content to the given distance below its place, then runs endAction, if any. */
    protected void animateOffsetTo(int target, final Runnable endAction) {
        if (offsetAnimator != null) {
            offsetAnimator.cancel();
        }
        offsetAnimator = ValueAnimator.ofInt(offset, target);
        offsetAnimator.setDuration(RETURN_DURATION_MS);
        offsetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue());
            }
        });
        offsetAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && endAction != null) {
                    endAction.run();
                }
            }
        });
        offsetAnimator.start();
    }

    private void setOffset(int newOffset) {
        int delta = newOffset - offset;
        offset = newOffset;
        View target = getTarget();
        if (target != null) {
            target.offsetTopAndBottom(delta);
        }
        headerContainer.offsetTopAndBottom(delta);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        headerContainer.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        View target = getTarget();
        if (target != null) {
            target.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop() + offset;
        int right = left + headerContainer.getMeasuredWidth();
        // The header sits right above the content, outside the layout's bounds until pulled in.
        headerContainer.layout(left, top - headerContainer.getMeasuredHeight(), right, top);
        View target = getTarget();
        if (target != null) {
            target.layout(left, top, left + target.getMeasuredWidth(), top + target.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!beingDragged && !canPull()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialDownY = ev.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - initialDownY > touchSlop) {
                    beingDragged = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                break;
            default:
                break;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!beingDragged && !canPull()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialDownY = ev.getY();
                beingDragged = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - initialDownY;
                if (!beingDragged && dy > touchSlop) {
                    beingDragged = true;
                }
                if (beingDragged) {
                    setOffset(Math.max(0, (int) ((dy - touchSlop) * DRAG_RATE)));
                    int headerHeight = getHeaderHeight();
                    boolean canRefresh = headerHeight > 0 && offset >= headerHeight;
                    if (canRefresh != releaseToRefresh) {
                        releaseToRefresh = canRefresh;
                        onReleaseStateChanged(canRefresh);
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) {
                    beingDragged = false;
                    onRelease(releaseToRefresh);
                }
                return false;
            default:
                return true;
        }
    }
}
