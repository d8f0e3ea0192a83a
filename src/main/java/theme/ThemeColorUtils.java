/*
 * Resolves theme attributes to color ints through Material's attribute lookup and blends resolved
 * colors with alpha compositing; blendViewColors chains resolution, alpha scaling and compositing.
 */
package theme;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;
import com.google.android.material.resources.MaterialAttributes;

public abstract class ThemeColorUtils {

    public static int resolveAttrValue(Context context, int attrResId, int fallback) {
        TypedValue value = MaterialAttributes.resolve(context, attrResId);
        // The raw data of the resolved value is returned; an attribute missing from the theme
        // yields fallback instead.
        return value != null ? value.data : fallback;
    }

    public static int resolveColorRes(Context context, int attrResId, String fallbackRes) {
        return MaterialAttributes.resolveOrThrow(context, attrResId, fallbackRes);
    }

    public static int resolveViewColor(View view, int attrResId) {
        return MaterialAttributes.resolveOrThrow(view, attrResId);
    }

    public static int resolveViewColorOrDefault(View view, int attrResId, int fallback) {
        return resolveAttrValue(view.getContext(), attrResId, fallback);
    }

    /**
     * source is drawn over destination, so an opaque source returns source unchanged.
     */
    public static int overlayColor(int destination, int source) {
        return ColorUtils.compositeColors(source, destination);
    }

    public static int blendWithAlpha(int destination, int source, float alphaMultiplier) {
        // Scales the source's alpha: alpha 200 with multiplier 0.5 gives 100, which then
        // composites over destination; keep the multiplier within 0..1 so the alpha stays in
        // 0..255.
        int newAlpha = Math.round(Color.alpha(source) * alphaMultiplier);
        int blended = ColorUtils.setAlphaComponent(source, newAlpha);
        return overlayColor(destination, blended);
    }

    public static int blendViewColors(View view, int destinationAttr, int sourceAttr,
                                      float alphaMultiplier) {
        int destination = resolveViewColor(view, destinationAttr);
        int source = resolveViewColor(view, sourceAttr);
        return blendWithAlpha(destination, source, alphaMultiplier);
    }
}
