/*
 * Works out how an image is scaled and placed inside a view for a given ImageView.ScaleType, the
 * way ImageView lays it out. computeTransform resets the state, then writes scale factors, offsets
 * and the widthFitted flag into private fields, which callers read through the getters afterwards.
 * An instance holds only the result of its latest computation. If any dimension is zero, the call
 * returns before reset, so the previous result stays in place.
 */
package app.util

import android.widget.ImageView.ScaleType

/**
 * 图片缩放计算器
 */
class ImageScaleCalculator {

    /**
     * True when the width factor was chosen, so the scaled image spans the view width. In FIT_XY
     * it means the width factor is the larger one.
     */
    private var widthFitted: Boolean = false

    private var scaleX: Float = 1f

    private var scaleY: Float = 1f

    private var scale: Float = 1f

    /**
     * Left edge of the scaled image in view coordinates. It is negative when the image overflows
     * the view, as in CENTER_CROP or a large image under CENTER.
     */
    private var offsetX: Float = 0f

    private var offsetY: Float = 0f

    /**
     * 宽度是否拉伸填满
     */
    fun isWidthFitted(): Boolean {
        return widthFitted
    }

    /**
     * 图片宽度缩放比
     */
    fun getScaleX(): Float {
        return scaleX
    }

    /**
     * 图片高度缩放比
     */
    fun getScaleY(): Float {
        return scaleY
    }

    /**
     * 图片x方向偏移量
     */
    fun getOffsetX(): Float {
        return offsetX
    }

    /**
     * 图片y方向偏移量
     */
    fun getOffsetY(): Float {
        return offsetY
    }

    /**
     * 计算坐标转换
     *
     * @param viewWidth 视图宽度
     * @param viewHeight 视图高度
     * @param imgWidth 图片宽度
     * @param imgHeight 图片高度
     * @param scaleType 缩放类型
     */
    fun computeTransform(viewWidth: Float, viewHeight: Float, imgWidth: Float, imgHeight: Float, scaleType: ScaleType) {
        // These guards stop the aspect and fit-scale divisions below from dividing by zero.
        if (viewWidth == 0f || viewHeight == 0f) {
            return
        }
        if (imgWidth == 0f || imgHeight == 0f) {
            return
        }
        reset()
        // px and py centre the unscaled image. For example, a 200-wide view and a 100-wide image
        // give px 50; a 300-wide image gives px -50.
        val px = (viewWidth - imgWidth) / 2
        val py = (viewHeight - imgHeight) / 2
        val imgAspect = imgWidth / imgHeight
        val viewAspect = viewWidth / viewHeight
        val heightFitScale = viewHeight / imgHeight
        val widthFitScale = viewWidth / imgWidth
        // The first when handles the unscaled modes. CENTER always keeps scale 1. CENTER_INSIDE
        // keeps it only when the image is strictly smaller in both dimensions; otherwise it falls
        // through to the second when.
        when (scaleType) {
            ScaleType.CENTER -> {
                offsetX = px
                offsetY = py
                return
            }
            ScaleType.CENTER_INSIDE -> if (imgWidth < viewWidth && imgHeight < viewHeight) {
                offsetX = px
                offsetY = py
                return
            }
            else -> {
            }
        }
        // An imgAspect greater than viewAspect means the image is relatively wider than the view.
        // The width factor is then the smaller of the two factors, and fitting width leaves spare
        // height.
        when (scaleType) {
            // FIT_START keeps the zero offsets from reset, so the fitted image sits at the
            // top-left.
            ScaleType.FIT_START -> if (imgAspect > viewAspect) {
                scale = widthFitScale
                widthFitted = true
                scaleX = widthFitScale
                scaleY = widthFitScale
            } else {
                scale = heightFitScale
                widthFitted = false
                scaleX = heightFitScale
                scaleY = heightFitScale
            }
            // For example, a 400x400 view and a 200x100 image give factor 2 and a scaled height of
            // 200, so offsetY is 200 and the image rests on the bottom edge.
            ScaleType.FIT_END -> if (imgAspect > viewAspect) {
                scale = widthFitScale
                widthFitted = true
                scaleX = widthFitScale
                scaleY = widthFitScale
                val scaleHeight = imgHeight * widthFitScale
                offsetY = viewHeight - scaleHeight
            } else {
                scale = heightFitScale
                widthFitted = false
                scaleX = heightFitScale
                scaleY = heightFitScale
                val scaleWidth = imgWidth * heightFitScale
                offsetX = viewWidth - scaleWidth
            }
            // Each axis is scaled on its own, so the image fills the view exactly. scale and
            // widthFitted record the larger factor.
            ScaleType.FIT_XY -> {
                scale = Math.max(widthFitScale, heightFitScale)
                widthFitted = widthFitScale > heightFitScale
                scaleX = widthFitScale
                scaleY = heightFitScale
            }
            // For example, a 400x400 view and a 200x100 image give factor 2 and a scaled height of
            // 200, so offsetY is (400-200)/2 = 100.
            ScaleType.FIT_CENTER -> if (imgAspect > viewAspect) {
                scale = widthFitScale
                widthFitted = true
                scaleX = widthFitScale
                scaleY = widthFitScale
                val scaleHeight = imgHeight * widthFitScale
                offsetY = (viewHeight - scaleHeight) / 2
            } else {
                scale = heightFitScale
                widthFitted = false
                scaleX = heightFitScale
                scaleY = heightFitScale
                val scaleWidth = imgWidth * heightFitScale
                offsetX = (viewWidth - scaleWidth) / 2
            }
            // CENTER_CROP picks the larger factor so the image covers the view. For example, a
            // 400x400 view and a 200x100 image give heightFitScale 4 and a width of 800, so
            // offsetX is -200.
            ScaleType.CENTER_CROP -> if (imgAspect > viewAspect) {
                scale = heightFitScale
                widthFitted = false
                scaleX = heightFitScale
                scaleY = heightFitScale
                val scaleWidth = imgWidth * heightFitScale
                offsetX = (viewWidth - scaleWidth) / 2
            } else {
                scale = widthFitScale
                widthFitted = true
                scaleX = widthFitScale
                scaleY = widthFitScale
                val scaleHeight = imgHeight * widthFitScale
                offsetY = (viewHeight - scaleHeight) / 2
            }
            // This branch is reached only when one image side is at least the view side. The
            // chosen factor is the smaller one, which is then at most 1, so the image shrinks or
            // stays the same and never enlarges.
            ScaleType.CENTER_INSIDE -> if (imgAspect > viewAspect) {
                scale = widthFitScale
                widthFitted = true
                scaleX = widthFitScale
                scaleY = widthFitScale
                val scaleHeight = imgHeight * widthFitScale
                offsetY = (viewHeight - scaleHeight) / 2
            } else {
                scale = heightFitScale
                widthFitted = false
                scaleX = heightFitScale
                scaleY = heightFitScale
                val scaleWidth = imgWidth * heightFitScale
                offsetX = (viewWidth - scaleWidth) / 2
            }
            else -> { //res will be in top left for other ScaleType
                // Only MATRIX reaches this branch. It always uses the width factor, whatever the
                // aspect ratio.
                scale = widthFitScale
                widthFitted = true
                scaleX = widthFitScale
                scaleY = widthFitScale
            }
        }
    }

    /**
     * 重置
     */
    fun reset() {
        // Puts back the identity transform, which is unscaled with no offset.
        offsetX = 0f
        offsetY = 0f
        scaleX = 1f
        scaleY = 1f
        scale = 1f
        widthFitted = false
    }
}
