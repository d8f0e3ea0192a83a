package com.syvazo.daydance.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.syvazo.daydance.R;

/**
 * An ImageView clipped to rounded corners: corner_radius for all four, or one radius per corner
 * (left_top/right_top/right_bottom/left_bottom_corner_radius), which wins over corner_radius.
 */
public class RoundCornerImageView extends AppCompatImageView {

    private final float[] radii = new float[8];

    private final Path clipPath = new Path();

    private final RectF rect = new RectF();

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);
        float radius = ta.getDimension(R.styleable.RoundCornerImageView_corner_radius, 0f);
        float leftTop = ta.getDimension(R.styleable.RoundCornerImageView_left_top_corner_radius, radius);
        float rightTop = ta.getDimension(R.styleable.RoundCornerImageView_right_top_corner_radius, radius);
        float rightBottom = ta.getDimension(R.styleable.RoundCornerImageView_right_bottom_corner_radius, radius);
        float leftBottom = ta.getDimension(R.styleable.RoundCornerImageView_left_bottom_corner_radius, radius);
        ta.recycle();
        setRadii(leftTop, rightTop, rightBottom, leftBottom);
    }

    public void setRadius(float radius) {
        setRadii(radius, radius, radius, radius);
    }

    public void setRadii(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        radii[0] = radii[1] = leftTop;
        radii[2] = radii[3] = rightTop;
        radii[4] = radii[5] = rightBottom;
        radii[6] = radii[7] = leftBottom;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
