package net.soulwolf.widget.ratiolayout;

/**
 * A view measured through a {@link RatioLayoutDelegate}.
 */
public interface RatioLayoutHost {

    /**
     * Exposes the view's protected setMeasuredDimension to the delegate.
     */
    void setDelegateMeasuredDimension(int measuredWidth, int measuredHeight);

    void setRatio(RatioDatumMode mode, float widthRatio, float heightRatio);
}
