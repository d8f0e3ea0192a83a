package com.syvazo.daydance.views.tagcloudlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.syvazo.daydance.R;

/**
 * Lays its children (tags) out in rows, left to right, wrapping to a new row when a tag does not
 * fit; tagSpacing is the gap between tags, lineSpacing the gap between rows. With isFixed, every
 * row holds columnSize tags of equal width instead.
 */
public class TagCloudLayout extends ViewGroup {

    private int lineSpacing;

    private int tagSpacing;

    private int columnSize;

    private boolean isFixed;

    public TagCloudLayout(Context context) {
        this(context, null);
    }

    public TagCloudLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagCloudLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TagCloudLayout);
        lineSpacing = ta.getDimensionPixelSize(R.styleable.TagCloudLayout_lineSpacing, 5);
        tagSpacing = ta.getDimensionPixelSize(R.styleable.TagCloudLayout_tagSpacing, 10);
        columnSize = ta.getInteger(R.styleable.TagCloudLayout_columnSize, 3);
        isFixed = ta.getBoolean(R.styleable.TagCloudLayout_isFixed, false);
        ta.recycle();
    }

    private int fixedChildWidth(int contentWidth) {
        int columns = Math.max(columnSize, 1);
        return Math.max((contentWidth - tagSpacing * (columns - 1)) / columns, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int contentWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int maxRowWidth = 0;
        int inRow = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (isFixed && contentWidth != Integer.MAX_VALUE) {
                int childWidth = fixedChildWidth(contentWidth);
                child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                        getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height));
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            boolean wrap = isFixed ? inRow >= Math.max(columnSize, 1) : (inRow > 0 && x + w > contentWidth);
            if (wrap) {
                height += rowHeight + lineSpacing;
                x = 0;
                rowHeight = 0;
                inRow = 0;
            }
            x += w;
            maxRowWidth = Math.max(maxRowWidth, x);
            x += tagSpacing;
            rowHeight = Math.max(rowHeight, h);
            inRow++;
        }
        height += rowHeight;
        int measuredWidth = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(maxRowWidth + getPaddingLeft() + getPaddingRight(),
                widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        setMeasuredDimension(measuredWidth,
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int contentWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int rowHeight = 0;
        int inRow = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            boolean wrap = isFixed ? inRow >= Math.max(columnSize, 1) : (inRow > 0 && x + w > contentWidth);
            if (wrap) {
                y += rowHeight + lineSpacing;
                x = 0;
                rowHeight = 0;
                inRow = 0;
            }
            int left = getPaddingLeft() + x;
            child.layout(left, y, left + w, y + h);
            x += w + tagSpacing;
            rowHeight = Math.max(rowHeight, h);
            inRow++;
        }
    }
}
