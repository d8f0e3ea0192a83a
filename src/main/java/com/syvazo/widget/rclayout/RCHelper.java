package com.syvazo.widget.rclayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

import com.syvazo.daydance.R;

/**
 * Rounded-corner clipping for a layout: keeps the clip path (corner radii or a circle, inside the
 * padding), the touch region matching it, an optional stroke along the edge and the checked state.
 * The host draws its children into a layer bounded by {@link #layer}, then calls
 * {@link #onClipDraw(Canvas)}, which draws the stroke and erases everything outside the path.
 * Attributes: R.styleable.RCAttrs.
 */
public class RCHelper {

    /** x/y radius pairs: top-left, top-right, bottom-right, bottom-left (px). */
    public float[] radii = new float[8];

    public Path clipPath;

    public Paint paint;

    public boolean roundAsCircle;

    public int defaultStrokeColor;

    public int strokeColor;

    public ColorStateList strokeColorStateList;

    public int strokeWidth;

    public boolean clipBackground;

    /** Where a touch counts as inside the view. */
    public Region areaRegion;

    /** Bounds of the offscreen layer the children are drawn into. */
    public RectF layer;

    public boolean checked;

    public OnCheckedChangeListener onCheckedChangeListener;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(View view, boolean isChecked);
    }

    public void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RCAttrs);
        roundAsCircle = ta.getBoolean(R.styleable.RCAttrs_round_as_circle, false);
        strokeColorStateList = ta.getColorStateList(R.styleable.RCAttrs_stroke_color);
        if (strokeColorStateList != null) {
            strokeColor = strokeColorStateList.getDefaultColor();
            defaultStrokeColor = strokeColorStateList.getDefaultColor();
        } else {
            strokeColor = Color.WHITE;
            defaultStrokeColor = Color.WHITE;
        }
        strokeWidth = ta.getDimensionPixelSize(R.styleable.RCAttrs_stroke_width, 0);
        clipBackground = ta.getBoolean(R.styleable.RCAttrs_clip_background, false);
        int roundCorner = ta.getDimensionPixelSize(R.styleable.RCAttrs_round_corner, 0);
        int topLeft = ta.getDimensionPixelSize(R.styleable.RCAttrs_round_corner_top_left, roundCorner);
        int topRight = ta.getDimensionPixelSize(R.styleable.RCAttrs_round_corner_top_right, roundCorner);
        int bottomRight = ta.getDimensionPixelSize(R.styleable.RCAttrs_round_corner_bottom_right, roundCorner);
        int bottomLeft = ta.getDimensionPixelSize(R.styleable.RCAttrs_round_corner_bottom_left, roundCorner);
        ta.recycle();

        radii[0] = topLeft;
        radii[1] = topLeft;
        radii[2] = topRight;
        radii[3] = topRight;
        radii[4] = bottomRight;
        radii[5] = bottomRight;
        radii[6] = bottomLeft;
        radii[7] = bottomLeft;

        layer = new RectF();
        clipPath = new Path();
        areaRegion = new Region();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
    }

    public void onSizeChanged(View view, int w, int h) {
        layer.set(0, 0, w, h);
        refreshRegion(view);
    }

    /**
     * Rebuilds the clip path and the touch region from the current size, padding and radii.
     */
    public void refreshRegion(View view) {
        if (clipPath == null) {
            return;
        }
        int w = (int) layer.width();
        int h = (int) layer.height();
        RectF areas = new RectF();
        areas.left = view.getPaddingLeft();
        areas.top = view.getPaddingTop();
        areas.right = w - view.getPaddingRight();
        areas.bottom = h - view.getPaddingBottom();
        clipPath.reset();
        if (roundAsCircle) {
            float d = Math.min(areas.width(), areas.height());
            float r = d / 2;
            clipPath.addCircle(areas.centerX(), areas.centerY(), r, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(areas, radii, Path.Direction.CW);
        }
        Region clip = new Region((int) areas.left, (int) areas.top, (int) areas.right, (int) areas.bottom);
        areaRegion.setPath(clipPath, clip);
    }

    public void onClipDraw(Canvas canvas) {
        if (clipPath == null) {
            return;
        }
        if (strokeWidth > 0) {
            // Half of the doubled width falls outside the path and is erased below.
            paint.setXfermode(null);
            paint.setStrokeWidth(strokeWidth * 2);
            paint.setColor(strokeColor);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(clipPath, paint);
        }
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        Path outside = new Path();
        outside.addRect(0, 0, layer.width(), layer.height(), Path.Direction.CW);
        outside.op(clipPath, Path.Op.DIFFERENCE);
        canvas.drawPath(outside, paint);
        paint.setXfermode(null);
    }

    /**
     * The stroke follows the view's drawable state when its colour is a state list.
     */
    public void drawableStateChanged(View view) {
        if (strokeColorStateList != null && strokeColorStateList.isStateful()) {
            int color = strokeColorStateList.getColorForState(view.getDrawableState(), defaultStrokeColor);
            if (color != strokeColor) {
                strokeColor = color;
                view.invalidate();
            }
        }
    }
}
