package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.swipe.SuperSwipeRefreshLayout;

/**
 * Wraps a scrolling view (the refreshable view) under a pull-down header. In PULL_FROM_START mode a
 * pull past the header's height, once released, holds the header in its refreshing state and calls
 * the OnRefreshListener; onRefreshComplete lets it go back.
 */
public abstract class PullToRefreshBase<T extends View> extends SuperSwipeRefreshLayout {

    public enum Mode {
        /** Pulling down from the top of the refreshable view refreshes. */
        PULL_FROM_START
    }

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshBase<?> refreshView);
    }

    private final T refreshableView;
    private final TextView headerText;
    private Mode mode;
    private OnRefreshListener onRefreshListener;
    private boolean refreshing;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        View header = LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_header_swipe, this, false);
        ((ImageView) header.findViewById(R.id.pull_to_refresh_image)).setImageResource(R.drawable.refresh_imageview);
        headerText = (TextView) header.findViewById(R.id.pull_to_refresh_text);
        headerText.setText("下拉刷新");
        setHeaderView(header);
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    /** Shows the refreshing header, as a released pull does, without calling the listener. */
    public final void setRefreshing() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        headerText.setText("正在刷新");
        animateOffsetTo(getHeaderHeight(), null);
    }

    /** Ends the refreshing state: the header goes back up. */
    public final void onRefreshComplete() {
        if (!refreshing) {
            return;
        }
        refreshing = false;
        animateOffsetTo(0, new Runnable() {
            @Override
            public void run() {
                resetHeader();
            }
        });
    }

    @Override
    protected boolean canPull() {
        return mode == Mode.PULL_FROM_START && !refreshing && super.canPull();
    }

    @Override
    public void onReleaseStateChanged(boolean canRefresh) {
        super.onReleaseStateChanged(canRefresh);
        headerText.setText(canRefresh ? "放开刷新" : "下拉刷新");
    }

    @Override
    public void resetHeader() {
        super.resetHeader();
        headerText.setText("下拉刷新");
    }

    @Override
    protected void onRelease(boolean canRefresh) {
        if (!canRefresh) {
            super.onRelease(false);
            return;
        }
        setRefreshing();
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
    }
}
