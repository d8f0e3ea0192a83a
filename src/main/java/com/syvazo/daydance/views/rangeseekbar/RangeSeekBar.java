package com.syvazo.daydance.views.rangeseekbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.core.content.ContextCompat;

import com.syvazo.daydance.R;

import java.math.BigDecimal;

/**
 * A seek bar with two thumbs selecting a sub-range [min, max] of [absoluteMin, absoluteMax] (the
 * player's A-B loop). Values keep the number type of the range (Long, Double, Integer ...): the
 * range is set with setRangeValues, the selection with setSelectedMin/MaxValue, read back with
 * getSelectedMin/MaxValue. Dragging a thumb reports the values to the change listener on down,
 * move and up.
 *
 * Attributes (R.styleable.RangeSeekBar): absoluteMin/MaxValue; barHeight, internalPadding (space
 * left and right of the bar); defaultColor (bar outside the selection), activeColor (the selected
 * part; with activateOnDefaultValues false it stays defaultColor while the whole range is
 * selected); thumbNormal/Pressed/Disabled (the max thumb's images, and the min thumb's where its
 * ...A image is missing), thumbNormalA/PressedA/DisabledA (the min "A" thumb's images); alwaysActive
 * (thumbs always drawn pressed); thumbPositionMode (0: thumbs centred on their value, 1: the min
 * thumb ends at its value and the max thumb starts at it); singleThumb (only the max thumb);
 * showLabels with showLabelmin / showLabelmax (texts at both ends); valuesAboveThumbs and
 * textAboveThumbsColor; thumbShadow with thumbShadowBlur/Color/XOffset/YOffset.
 */
public class RangeSeekBar<T extends Number> extends View {

    public enum Thumb {
        MIN, MAX
    }

    public interface OnRangeSeekBarChangeListener<T> {
        void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, T minValue, T maxValue, MotionEvent event, boolean isButtonDown);
    }

    public interface OnStatusChangeListener {
        /** A drag of the min (left = true) or max thumb started. */
        void onRangSeekBarThumbDrag(boolean left);

        /** The bar was touched while disabled. */
        void onRangSeekBarDisabled();
    }

    private enum NumberType {
        LONG, DOUBLE, INTEGER, FLOAT, SHORT, BYTE, BIG_DECIMAL;

        static <E extends Number> NumberType fromNumber(E value) {
            if (value instanceof Long) return LONG;
            if (value instanceof Double) return DOUBLE;
            if (value instanceof Integer) return INTEGER;
            if (value instanceof Float) return FLOAT;
            if (value instanceof Short) return SHORT;
            if (value instanceof Byte) return BYTE;
            if (value instanceof BigDecimal) return BIG_DECIMAL;
            throw new IllegalArgumentException("Number class '" + value.getClass().getName() + "' is not supported");
        }

        Number toNumber(double value) {
            switch (this) {
                case LONG:
                    return (long) value;
                case DOUBLE:
                    return value;
                case INTEGER:
                    return (int) value;
                case FLOAT:
                    return (float) value;
                case SHORT:
                    return (short) value;
                case BYTE:
                    return (byte) value;
                default:
                    return BigDecimal.valueOf(value);
            }
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private T absoluteMinValue;
    private T absoluteMaxValue;
    private NumberType numberType;
    private double absoluteMinValuePrim;
    private double absoluteMaxValuePrim;
    private double normalizedMinValue = 0d;
    private double normalizedMaxValue = 1d;

    private Drawable thumbNormal, thumbPressed, thumbDisabled;
    private Drawable thumbNormalA, thumbPressedA, thumbDisabledA;
    private float mThumbHalfWidth;
    private float mThumbHalfHeight;
    private int barHeight;
    private float internalPadding;
    private int defaultColor;
    private int activeColor;
    private boolean activateOnDefaultValues;
    private boolean alwaysActive;
    private int thumbPositionMode;
    private boolean singleThumb;
    private boolean showLabels;
    private String minLabel;
    private String maxLabel;
    private boolean valuesAboveThumbs;
    private int textAboveThumbsColor;
    private boolean thumbShadow;
    private float thumbShadowXOffset;
    private float thumbShadowYOffset;
    private float textSize;
    private float textOffset;

    private Thumb pressedThumb = null;
    private OnRangeSeekBarChangeListener<T> listener;
    private OnStatusChangeListener statusListener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings("unchecked")
    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar, defStyleAttr, 0);
        setRangeValues((T) extractNumber(ta, R.styleable.RangeSeekBar_absoluteMinValue, 0),
                (T) extractNumber(ta, R.styleable.RangeSeekBar_absoluteMaxValue, 100));
        barHeight = ta.getDimensionPixelSize(R.styleable.RangeSeekBar_barHeight, Math.round(2 * density));
        internalPadding = ta.getDimension(R.styleable.RangeSeekBar_internalPadding, 0f);
        defaultColor = ta.getColor(R.styleable.RangeSeekBar_defaultColor, Color.GRAY);
        activeColor = ta.getColor(R.styleable.RangeSeekBar_activeColor, Color.parseColor("#FE4545"));
        activateOnDefaultValues = ta.getBoolean(R.styleable.RangeSeekBar_activateOnDefaultValues, true);
        alwaysActive = ta.getBoolean(R.styleable.RangeSeekBar_alwaysActive, false);
        thumbPositionMode = ta.getInt(R.styleable.RangeSeekBar_thumbPositionMode, 0);
        singleThumb = ta.getBoolean(R.styleable.RangeSeekBar_singleThumb, false);
        showLabels = ta.getBoolean(R.styleable.RangeSeekBar_showLabels, false);
        minLabel = ta.getString(R.styleable.RangeSeekBar_showLabelmin);
        maxLabel = ta.getString(R.styleable.RangeSeekBar_showLabelmax);
        valuesAboveThumbs = ta.getBoolean(R.styleable.RangeSeekBar_valuesAboveThumbs, false);
        textAboveThumbsColor = ta.getColor(R.styleable.RangeSeekBar_textAboveThumbsColor, Color.WHITE);
        thumbNormal = ta.getDrawable(R.styleable.RangeSeekBar_thumbNormal);
        thumbPressed = ta.getDrawable(R.styleable.RangeSeekBar_thumbPressed);
        thumbDisabled = ta.getDrawable(R.styleable.RangeSeekBar_thumbDisabled);
        thumbNormalA = ta.getDrawable(R.styleable.RangeSeekBar_thumbNormalA);
        thumbPressedA = ta.getDrawable(R.styleable.RangeSeekBar_thumbPressedA);
        thumbDisabledA = ta.getDrawable(R.styleable.RangeSeekBar_thumbDisabledA);
        thumbShadow = ta.getBoolean(R.styleable.RangeSeekBar_thumbShadow, false);
        int shadowColor = ta.getColor(R.styleable.RangeSeekBar_thumbShadowColor, Color.argb(75, 0, 0, 0));
        float shadowBlur = ta.getDimension(R.styleable.RangeSeekBar_thumbShadowBlur, 2 * density);
        thumbShadowXOffset = ta.getDimension(R.styleable.RangeSeekBar_thumbShadowXOffset, 0f);
        thumbShadowYOffset = ta.getDimension(R.styleable.RangeSeekBar_thumbShadowYOffset, 2 * density);
        ta.recycle();

        shadowPaint.setColor(shadowColor);
        if (shadowBlur > 0) {
            shadowPaint.setMaskFilter(new BlurMaskFilter(shadowBlur, BlurMaskFilter.Blur.NORMAL));
        }
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        textOffset = valuesAboveThumbs ? textSize + 4 * density : 0;
        updateThumbSize();
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    private static Number extractNumber(TypedArray ta, int index, int defaultValue) {
        TypedValue tv = ta.peekValue(index);
        if (tv == null) {
            return defaultValue;
        }
        if (tv.type == TypedValue.TYPE_FLOAT) {
            return ta.getFloat(index, defaultValue);
        }
        return ta.getInteger(index, defaultValue);
    }

    private void updateThumbSize() {
        float halfWidth = 0;
        float halfHeight = 0;
        for (Drawable d : new Drawable[]{thumbNormal, thumbNormalA}) {
            if (d != null && d.getIntrinsicWidth() > 0) {
                halfWidth = Math.max(halfWidth, d.getIntrinsicWidth() / 2f);
                halfHeight = Math.max(halfHeight, d.getIntrinsicHeight() / 2f);
            }
        }
        if (halfWidth == 0) {
            // no image: the thumbs are drawn as 16dp circles
            float density = getResources().getDisplayMetrics().density;
            halfWidth = 8 * density;
            halfHeight = 8 * density;
        }
        mThumbHalfWidth = halfWidth;
        mThumbHalfHeight = halfHeight;
    }

    public void setRangeValues(T minValue, T maxValue) {
        absoluteMinValue = minValue;
        absoluteMaxValue = maxValue;
        absoluteMinValuePrim = minValue.doubleValue();
        absoluteMaxValuePrim = maxValue.doubleValue();
        numberType = NumberType.fromNumber(minValue);
        invalidate();
    }

    public T getAbsoluteMinValue() {
        return absoluteMinValue;
    }

    public T getAbsoluteMaxValue() {
        return absoluteMaxValue;
    }

    /** Sets the images of the min (A) and max thumbs, the same in every state. */
    public void setThumbIcon(int minThumbRes, int maxThumbRes) {
        thumbNormalA = thumbPressedA = thumbDisabledA = ContextCompat.getDrawable(getContext(), minThumbRes);
        thumbNormal = thumbPressed = thumbDisabled = ContextCompat.getDrawable(getContext(), maxThumbRes);
        updateThumbSize();
        requestLayout();
        invalidate();
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }

    public void setStatusListener(OnStatusChangeListener statusListener) {
        this.statusListener = statusListener;
    }

    /** Forgets a thumb still held from an earlier gesture. */
    public void resetStatus() {
        pressedThumb = null;
        invalidate();
    }

    public Thumb getPressedThumb() {
        return pressedThumb;
    }

    @SuppressWarnings("unchecked")
    public T getSelectedMinValue() {
        return (T) normalizedToValue(normalizedMinValue);
    }

    @SuppressWarnings("unchecked")
    public T getSelectedMaxValue() {
        return (T) normalizedToValue(normalizedMaxValue);
    }

    public void setSelectedMinValue(T value) {
        if (absoluteMaxValuePrim - absoluteMinValuePrim == 0) {
            setNormalizedMinValue(0d);
        } else {
            setNormalizedMinValue(valueToNormalized(value));
        }
    }

    public void setSelectedMaxValue(T value) {
        if (absoluteMaxValuePrim - absoluteMinValuePrim == 0) {
            setNormalizedMaxValue(1d);
        } else {
            setNormalizedMaxValue(valueToNormalized(value));
        }
    }

    public float getmThumbHalfHeight() {
        return mThumbHalfHeight;
    }

    public int getBarHeight() {
        return barHeight;
    }

    private void setNormalizedMinValue(double value) {
        normalizedMinValue = Math.max(0d, Math.min(1d, Math.min(value, normalizedMaxValue)));
        invalidate();
    }

    private void setNormalizedMaxValue(double value) {
        normalizedMaxValue = Math.max(0d, Math.min(1d, Math.max(value, normalizedMinValue)));
        invalidate();
    }

    private Number normalizedToValue(double normalized) {
        double v = absoluteMinValuePrim + normalized * (absoluteMaxValuePrim - absoluteMinValuePrim);
        // rounded to avoid 0.999999… artefacts
        return numberType.toNumber(Math.round(v * 100) / 100d);
    }

    private double valueToNormalized(T value) {
        if (absoluteMaxValuePrim - absoluteMinValuePrim == 0) {
            return 0d;
        }
        return (value.doubleValue() - absoluteMinValuePrim) / (absoluteMaxValuePrim - absoluteMinValuePrim);
    }

    private float barLeft() {
        return internalPadding + (thumbPositionMode == 1 ? 2 * mThumbHalfWidth : mThumbHalfWidth);
    }

    private float barRight() {
        return getWidth() - internalPadding - (thumbPositionMode == 1 ? 2 * mThumbHalfWidth : mThumbHalfWidth);
    }

    private float normalizedToScreen(double normalized) {
        return (float) (barLeft() + normalized * (barRight() - barLeft()));
    }

    private double screenToNormalized(float screenX) {
        float width = barRight() - barLeft();
        if (width <= 0) {
            return 0d;
        }
        return Math.min(1d, Math.max(0d, (screenX - barLeft()) / width));
    }

    /** Centre x of a thumb image drawn for a value at screen x. */
    private float thumbCenter(float valueX, boolean minThumb) {
        if (thumbPositionMode == 1) {
            return minThumb ? valueX - mThumbHalfWidth : valueX + mThumbHalfWidth;
        }
        return valueX;
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
                ? MeasureSpec.getSize(widthMeasureSpec) : 200;
        int height = (int) (Math.max(2 * mThumbHalfHeight, barHeight) + textOffset
                + (thumbShadow ? Math.abs(thumbShadowYOffset) : 0) + getPaddingTop() + getPaddingBottom());
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
                height = MeasureSpec.getSize(heightMeasureSpec);
            }
        }
        setMeasuredDimension(width, height);
    }

    private float centerY() {
        int contentTop = getPaddingTop() + (int) textOffset;
        int contentBottom = getHeight() - getPaddingBottom();
        return (contentTop + contentBottom) / 2f;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = centerY();
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);

        if (showLabels) {
            paint.setColor(defaultColor);
            if (minLabel != null) {
                canvas.drawText(minLabel, 0, cy + textSize / 3, paint);
            }
            if (maxLabel != null) {
                canvas.drawText(maxLabel, getWidth() - paint.measureText(maxLabel), cy + textSize / 3, paint);
            }
        }

        rect.set(barLeft(), cy - barHeight / 2f, barRight(), cy + barHeight / 2f);
        paint.setColor(defaultColor);
        canvas.drawRect(rect, paint);

        boolean wholeRange = normalizedMinValue <= 0d && normalizedMaxValue >= 1d;
        int rangeColor = (activateOnDefaultValues || !wholeRange) ? activeColor : defaultColor;
        float minX = normalizedToScreen(singleThumb ? 0d : normalizedMinValue);
        float maxX = normalizedToScreen(normalizedMaxValue);
        rect.left = minX;
        rect.right = maxX;
        paint.setColor(rangeColor);
        canvas.drawRect(rect, paint);

        if (!singleThumb) {
            drawThumb(canvas, thumbCenter(minX, true), cy, true);
        }
        drawThumb(canvas, thumbCenter(maxX, false), cy, false);

        if (valuesAboveThumbs) {
            paint.setColor(textAboveThumbsColor);
            if (!singleThumb) {
                String minText = String.valueOf(getSelectedMinValue());
                canvas.drawText(minText, thumbCenter(minX, true) - paint.measureText(minText) / 2,
                        getPaddingTop() + textSize, paint);
            }
            String maxText = String.valueOf(getSelectedMaxValue());
            canvas.drawText(maxText, thumbCenter(maxX, false) - paint.measureText(maxText) / 2,
                    getPaddingTop() + textSize, paint);
        }
    }

    private void drawThumb(Canvas canvas, float cx, float cy, boolean minThumb) {
        boolean pressed = alwaysActive || pressedThumb == (minThumb ? Thumb.MIN : Thumb.MAX);
        Drawable image;
        if (minThumb) {
            image = !isEnabled() ? firstNonNull(thumbDisabledA, thumbDisabled)
                    : pressed ? firstNonNull(thumbPressedA, thumbPressed, thumbNormalA, thumbNormal)
                    : firstNonNull(thumbNormalA, thumbNormal);
        } else {
            image = !isEnabled() ? thumbDisabled : pressed ? firstNonNull(thumbPressed, thumbNormal) : thumbNormal;
        }
        if (thumbShadow) {
            canvas.drawCircle(cx + thumbShadowXOffset, cy + thumbShadowYOffset,
                    Math.min(mThumbHalfWidth, mThumbHalfHeight), shadowPaint);
        }
        if (image != null) {
            int halfW = image.getIntrinsicWidth() > 0 ? image.getIntrinsicWidth() / 2 : (int) mThumbHalfWidth;
            int halfH = image.getIntrinsicHeight() > 0 ? image.getIntrinsicHeight() / 2 : (int) mThumbHalfHeight;
            image.setBounds((int) cx - halfW, (int) cy - halfH, (int) cx + halfW, (int) cy + halfH);
            image.draw(canvas);
        } else {
            paint.setColor(pressed ? activeColor : Color.WHITE);
            canvas.drawCircle(cx, cy, Math.min(mThumbHalfWidth, mThumbHalfHeight), paint);
        }
    }

    private static Drawable firstNonNull(Drawable... drawables) {
        for (Drawable d : drawables) {
            if (d != null) {
                return d;
            }
        }
        return null;
    }

    private Thumb evalPressedThumb(float touchX) {
        float maxCenter = thumbCenter(normalizedToScreen(normalizedMaxValue), false);
        boolean maxHit = Math.abs(touchX - maxCenter) <= mThumbHalfWidth * 1.5f;
        if (singleThumb) {
            return maxHit ? Thumb.MAX : null;
        }
        float minCenter = thumbCenter(normalizedToScreen(normalizedMinValue), true);
        boolean minHit = Math.abs(touchX - minCenter) <= mThumbHalfWidth * 1.5f;
        if (minHit && maxHit) {
            // both under the finger: the one on the side of the touch
            return touchX < (minCenter + maxCenter) / 2 ? Thumb.MIN : Thumb.MAX;
        }
        if (minHit) {
            return Thumb.MIN;
        }
        if (maxHit) {
            return Thumb.MAX;
        }
        return null;
    }

    private void trackTouchEvent(MotionEvent event) {
        float x = event.getX();
        if (pressedThumb == Thumb.MIN) {
            float valueX = thumbPositionMode == 1 ? x + mThumbHalfWidth : x;
            setNormalizedMinValue(screenToNormalized(valueX));
        } else if (pressedThumb == Thumb.MAX) {
            float valueX = thumbPositionMode == 1 ? x - mThumbHalfWidth : x;
            setNormalizedMaxValue(screenToNormalized(valueX));
        }
    }

    private void notifyListener(MotionEvent event) {
        if (listener != null) {
            listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue(), event,
                    pressedThumb == Thumb.MIN);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            if (event.getAction() == MotionEvent.ACTION_DOWN && statusListener != null) {
                statusListener.onRangSeekBarDisabled();
            }
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedThumb = evalPressedThumb(event.getX());
                if (pressedThumb == null) {
                    return super.onTouchEvent(event);
                }
                setPressed(true);
                invalidate();
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                if (statusListener != null) {
                    statusListener.onRangSeekBarThumbDrag(pressedThumb == Thumb.MIN);
                }
                notifyListener(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != null) {
                    trackTouchEvent(event);
                    notifyListener(event);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (pressedThumb != null) {
                    trackTouchEvent(event);
                    setPressed(false);
                    notifyListener(event);
                    pressedThumb = null;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                pressedThumb = null;
                invalidate();
                break;
            default:
                break;
        }
        return true;
    }
}
