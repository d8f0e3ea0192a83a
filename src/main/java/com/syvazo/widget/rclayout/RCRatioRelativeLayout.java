package com.syvazo.widget.rclayout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Checkable;
import android.widget.RelativeLayout;

import net.soulwolf.widget.ratiolayout.RatioDatumMode;
import net.soulwolf.widget.ratiolayout.RatioLayoutDelegate;
import net.soulwolf.widget.ratiolayout.RatioLayoutHost;

/**
 * A RelativeLayout with rounded-corner clipping and stroke (R.styleable.RCAttrs, through RCHelper), a
 * checked state and a fixed width/height ratio (setRatio).
 */
public class RCRatioRelativeLayout extends RelativeLayout implements Checkable, RCLayoutDelegate, RatioLayoutHost {

    private RCHelper mRCHelper;

    private RatioLayoutDelegate mRatioLayoutDelegate;

    public RCRatioRelativeLayout(Context context) {
        this(context, null);
    }

    public RCRatioRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RCRatioRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRatioLayoutDelegate = RatioLayoutDelegate.obtain(this, attrs, defStyleAttr);
        mRCHelper = new RCHelper();
        mRCHelper.initAttrs(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mRatioLayoutDelegate != null) {
            mRatioLayoutDelegate.onMeasure(widthMeasureSpec, heightMeasureSpec);
            widthMeasureSpec = mRatioLayoutDelegate.getWidthMeasureSpec();
            heightMeasureSpec = mRatioLayoutDelegate.getHeightMeasureSpec();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setDelegateMeasuredDimension(int measuredWidth, int measuredHeight) {
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public void setRatio(RatioDatumMode mode, float widthRatio, float heightRatio) {
        if (mRatioLayoutDelegate != null) {
            mRatioLayoutDelegate.setRatio(mode, widthRatio, heightRatio);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mRCHelper != null) {
            mRCHelper.onSizeChanged(this, w, h);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mRCHelper == null) {
            super.dispatchDraw(canvas);
            return;
        }
        canvas.saveLayer(mRCHelper.layer, null);
        super.dispatchDraw(canvas);
        mRCHelper.onClipDraw(canvas);
        canvas.restore();
    }

    @Override
    public void draw(Canvas canvas) {
        if (mRCHelper != null && mRCHelper.clipBackground) {
            canvas.save();
            canvas.clipPath(mRCHelper.clipPath);
            super.draw(canvas);
            canvas.restore();
        } else {
            super.draw(canvas);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN && mRCHelper != null
                && !mRCHelper.areaRegion.contains((int) ev.getX(), (int) ev.getY())) {
            return false;
        }
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            refreshDrawableState();
        } else if (action == MotionEvent.ACTION_CANCEL) {
            setPressed(false);
            refreshDrawableState();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void invalidate() {
        if (mRCHelper != null) {
            mRCHelper.refreshRegion(this);
        }
        super.invalidate();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        // the stroke's colour list can key on the checked state; called before mRCHelper is set
        if (mRCHelper != null && mRCHelper.checked) {
            mergeDrawableStates(state, new int[]{android.R.attr.state_checked});
        }
        return state;
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (mRCHelper != null) {
            mRCHelper.drawableStateChanged(this);
        }
    }

    @Override
    public void setClipBackground(boolean clipBackground) {
        mRCHelper.clipBackground = clipBackground;
        invalidate();
    }

    @Override
    public void setRoundAsCircle(boolean roundAsCircle) {
        mRCHelper.roundAsCircle = roundAsCircle;
        invalidate();
    }

    @Override
    public void setRadius(int radius) {
        for (int i = 0; i < mRCHelper.radii.length; i++) {
            mRCHelper.radii[i] = radius;
        }
        invalidate();
    }

    @Override
    public void setTopLeftRadius(int topLeftRadius) {
        mRCHelper.radii[0] = topLeftRadius;
        mRCHelper.radii[1] = topLeftRadius;
        invalidate();
    }

    @Override
    public void setTopRightRadius(int topRightRadius) {
        mRCHelper.radii[2] = topRightRadius;
        mRCHelper.radii[3] = topRightRadius;
        invalidate();
    }

    @Override
    public void setBottomLeftRadius(int bottomLeftRadius) {
        mRCHelper.radii[6] = bottomLeftRadius;
        mRCHelper.radii[7] = bottomLeftRadius;
        invalidate();
    }

    @Override
    public void setBottomRightRadius(int bottomRightRadius) {
        mRCHelper.radii[4] = bottomRightRadius;
        mRCHelper.radii[5] = bottomRightRadius;
        invalidate();
    }

    @Override
    public void setStrokeWidth(int strokeWidth) {
        mRCHelper.strokeWidth = strokeWidth;
        invalidate();
    }

    @Override
    public void setStrokeColor(int strokeColor) {
        mRCHelper.strokeColor = strokeColor;
        invalidate();
    }

    @Override
    public boolean isClipBackground() {
        return mRCHelper.clipBackground;
    }

    @Override
    public boolean isRoundAsCircle() {
        return mRCHelper.roundAsCircle;
    }

    @Override
    public float getTopLeftRadius() {
        return mRCHelper.radii[0];
    }

    @Override
    public float getTopRightRadius() {
        return mRCHelper.radii[2];
    }

    @Override
    public float getBottomLeftRadius() {
        return mRCHelper.radii[6];
    }

    @Override
    public float getBottomRightRadius() {
        return mRCHelper.radii[4];
    }

    @Override
    public int getStrokeWidth() {
        return mRCHelper.strokeWidth;
    }

    @Override
    public int getStrokeColor() {
        return mRCHelper.strokeColor;
    }

    @Override
    public void setChecked(boolean checked) {
        if (mRCHelper.checked != checked) {
            mRCHelper.checked = checked;
            refreshDrawableState();
            if (mRCHelper.onCheckedChangeListener != null) {
                mRCHelper.onCheckedChangeListener.onCheckedChanged(this, checked);
            }
        }
    }

    @Override
    public boolean isChecked() {
        return mRCHelper.checked;
    }

    @Override
    public void toggle() {
        setChecked(!mRCHelper.checked);
    }

    public void setOnCheckedChangeListener(RCHelper.OnCheckedChangeListener listener) {
        mRCHelper.onCheckedChangeListener = listener;
    }
}
