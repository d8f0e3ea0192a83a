package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeOverlayHelper {

    /**
     * Order matters: index 0 (android:theme) takes precedence over index 1 in resolveThemeResId.
     */
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};

    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    /**
     * Parses the AttributeSet for the theme attributes, and obtains the defined theme from them.
     */
    public static int resolveThemeResId(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, themeAttrs);
        int themeId = a.getResourceId(0, 0);
        int themeId2 = a.getResourceId(1, 0);
        a.recycle();
        // 0 means neither attribute was set.
        return themeId != 0 ? themeId : themeId2;
    }

    /**
     * Resolves the view's theme overlay resource id from the attributes and the default style.
     */
    public static int resolveOverlayThemeResId(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        // Unlike resolveThemeResId, this also reads defStyleAttr and defStyleRes, so a default
        // style can supply the overlay.
        TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int overlayThemeResId = a.getResourceId(0, 0);
        a.recycle();
        return overlayThemeResId;
    }

    /**
     * Wraps the current context with the theme overlay defined on the provided AttributeSet.
     */
    public static Context wrapWithOverlayTheme(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        // Obtain the theme, as a theme overlay
        int overlayThemeResId = resolveOverlayThemeResId(context, attrs, defStyleAttr, defStyleRes);
        // Skip wrapping when the context already carries this overlay theme.
        boolean shouldApplyOverlay = !(context instanceof ContextThemeWrapper)
                || ((ContextThemeWrapper) context).getThemeResId() != overlayThemeResId;
        // With no overlay (0), the original context is returned unchanged.
        if (overlayThemeResId != 0 && shouldApplyOverlay) {
            // Wrap with the context, and the overlay theme
            Context wrappedContext = new ContextThemeWrapper(context, overlayThemeResId);
            // The theme is resolved from the AttributeSet, not from the default style.
            int themeResId = resolveThemeResId(context, attrs);
            if (themeResId != 0) {
                // Applied with force after the overlay, so the view's own theme attributes
                // override the overlay's values.
                wrappedContext.getTheme().applyStyle(themeResId, true);
            }
            return wrappedContext;
        }
        return context;
    }

}
