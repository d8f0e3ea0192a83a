package net.soulwolf.widget.ratiolayout;

import android.util.AttributeSet;
import android.view.View;

/**
 * Rewrites a view's measure specs so that its width and height keep a fixed ratio. Without a ratio
 * (the default: no styleable declares ratio attributes, so only setRatio sets one) the specs pass
 * through unchanged.
 */
public final class RatioLayoutDelegate {

    private final View mView;

    private RatioDatumMode mDatumMode = RatioDatumMode.DATUM_AUTO;

    private float mWidthRatio;

    private float mHeightRatio;

    private int mWidthMeasureSpec;

    private int mHeightMeasureSpec;

    private RatioLayoutDelegate(RatioLayoutHost host, AttributeSet attrs, int defStyleAttr) {
        if (!(host instanceof View)) {
            throw new IllegalArgumentException("RatioLayoutHost must be a View");
        }
        mView = (View) host;
    }

    public static RatioLayoutDelegate obtain(RatioLayoutHost host, AttributeSet attrs, int defStyleAttr) {
        return new RatioLayoutDelegate(host, attrs, defStyleAttr);
    }

    public void setRatio(RatioDatumMode mode, float widthRatio, float heightRatio) {
        mDatumMode = mode == null ? RatioDatumMode.DATUM_AUTO : mode;
        mWidthRatio = widthRatio;
        mHeightRatio = heightRatio;
        mView.requestLayout();
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mWidthMeasureSpec = widthMeasureSpec;
        mHeightMeasureSpec = heightMeasureSpec;
        if (mWidthRatio <= 0 || mHeightRatio <= 0) {
            return;
        }
        RatioDatumMode mode = mDatumMode;
        if (mode == RatioDatumMode.DATUM_AUTO) {
            int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
            int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
            if (widthMode == View.MeasureSpec.EXACTLY || heightMode != View.MeasureSpec.EXACTLY) {
                mode = RatioDatumMode.DATUM_WIDTH;
            } else {
                mode = RatioDatumMode.DATUM_HEIGHT;
            }
        }
        if (mode == RatioDatumMode.DATUM_WIDTH) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            int height = Math.round(width * mHeightRatio / mWidthRatio);
            mWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            mHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        } else {
            int height = View.MeasureSpec.getSize(heightMeasureSpec);
            int width = Math.round(height * mWidthRatio / mHeightRatio);
            mWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            mHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        }
    }

    public int getWidthMeasureSpec() {
        return mWidthMeasureSpec;
    }

    public int getHeightMeasureSpec() {
        return mHeightMeasureSpec;
    }
}
