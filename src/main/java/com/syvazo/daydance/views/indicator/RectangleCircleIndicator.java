/*
 * Draws and sizes a banner's page indicator row. The current item is a rounded rectangle of the
 * selected width, and the other items are circles, laid out left to right with the configured gap
 * between slots. onMeasure sizes the view to hold one selected slot plus the normal slots and
 * gaps. onDraw fills that space using the same widths, and both read the shared indicator config.
 * With one item or none, neither adds its own measuring or drawing.
 */
package com.syvazo.daydance.views.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

public class RectangleCircleIndicator extends BaseIndicator {
    /**
     * Defaults to half the configured height so each circle spans the full indicator height; the
     * radius-taking constructor replaces it after the chained constructor runs.
     */
    float circleRadius = config.getHeight() / 2.f;
    RectF rectF = new RectF();

    public RectangleCircleIndicator(Context context, float circleRadius) {
        this(context, (AttributeSet) null);
        this.circleRadius = circleRadius;
    }

    public RectangleCircleIndicator(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RectangleCircleIndicator(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int indicatorSize = this.config.getIndicatorSize();
        if (indicatorSize > 1) {
            float radius = this.circleRadius;
            float left = 0.0f;
            for (int i = 0; i < indicatorSize; i++) {
                boolean selected = false;
                this.mPaint.setColor(this.config.getCurrentPosition() == i ? this.config.getSelectedColor() : this.config.getNormalColor());
                int normalWidth = this.config.getCurrentPosition() == i ? this.config.getSelectedWidth() : this.config.getNormalWidth();
                this.rectF.set(left, 0.0f, ((float) normalWidth) + left, (float) this.config.getHeight());
                float width = (float) normalWidth;
                if (this.config.getCurrentPosition() == i) {
                    selected = true;
                }
                if (selected) {
                    canvas.drawRoundRect(this.rectF, this.config.getRadius(), this.config.getRadius(), this.mPaint);
                } else {
                    // Each circle rests on the bottom edge, with its center one radius in from the
                    // slot's left side.
                    canvas.drawCircle(radius + left, (float) getMeasuredHeight() - radius, radius, this.mPaint);
                }
                // The next slot starts after this slot's width plus the gap, so the wider selected
                // rectangle pushes every later circle to the right.
                left = width + left + ((float) this.config.getIndicatorSpace());
            }
        }
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int indicatorSize = this.config.getIndicatorSize();
        if (indicatorSize > 1) {
            int indicatorSpace = this.config.getIndicatorSpace();
            // For 3 items with a gap of 8, a normal width of 10 and a selected width of 20, the
            // width is 8*2 + 10*2 + 20 = 56; the height is the configured height.
            setMeasuredDimension((indicatorSpace * (indicatorSize - 1)) + (this.config.getNormalWidth() * (indicatorSize - 1)) + this.config.getSelectedWidth(), this.config.getHeight());
        }
    }
}
