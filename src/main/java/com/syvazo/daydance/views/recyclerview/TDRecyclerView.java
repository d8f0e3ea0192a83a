/*
 * RecyclerView that holds paging state for its caller: a page number starting at 1, a loading
 * flag, a has-more flag and an end id string. It does no loading itself; callers read and update
 * these fields around each page request.
 */
package com.syvazo.daydance.views.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ***************************************************************************
 * 描    述：分页的RecyclerView
 * ****************************************************************************
 */
public class TDRecyclerView extends RecyclerView {
    /**
     * Starts true, so the view reads as loading until setLoading(false) is called.
     */
    private boolean isLoading = true;
    private boolean hasMore = true;
    private int mPage = 1;
    private String mEndid;

    public TDRecyclerView(Context context) {
        super(context);
    }

    public TDRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TDRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Adds one to the page; after resetParam, one call makes the page 2.
     */
    public void addPage(){
        mPage ++;
    }

    public String getEndid() {
        return mEndid;
    }

    public int getPage() {
        return mPage;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Restores the first-page state but leaves mEndid as it was.
     */
    public void resetParam(){
        isLoading = true;
        mPage = 1;
        hasMore = true;
    }

    public void setEndid(String endid) {
        mEndid = endid;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void setPage(int page) {
        mPage = page;
    }
}
