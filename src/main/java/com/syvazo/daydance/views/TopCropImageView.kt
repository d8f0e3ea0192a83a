/*
 * Shows an image scaled to cover the whole view, pinned to the top edge and centred horizontally,
 * so overflow is cut off below or on both sides, with optional rounded corners. Each path that
 * learns a new size (measure, size change, new bitmap or drawable) stores the image's pixel size
 * and calls calculateMatrix. calculateMatrix builds a scale-then-translate matrix and installs it
 * as the image matrix. The first image after construction, attach or detach goes through posted
 * tasks instead, so the matrix is computed once the view has a size. The corner radius comes from
 * a styled dimension or setCornerRadius, and onLayout turns it into a clip path.
 */
package com.syvazo.daydance.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.syvazo.daydance.R


/**
 * 自定义ImageView，用于顶部裁剪图片
 * 图片绘制时会铺满控件宽度，超出Y轴部分进行裁剪
 */
class TopCropImageView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(
  context, attrs, defStyleAttr
) {
  private val matrix = Matrix()  // Matrix对象，用于处理图片的变换
  private var imageWidth: Int = 0  // 原始图片宽度
  private var imageHeight: Int = 0  // 原始图片高度
  private val path = Path()
  private val rect = RectF()
  private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

  /**
   * True until the first image is set after construction, attach or detach; it decides whether the
   * two image setters take the posted path.
   */
  private var isFirstLoad = true

  private var cornerRadius: Float = 0f


  init {
    scaleType = ScaleType.MATRIX  // 将ImageView的缩放类型设置为矩阵类型

    if (attrs != null) {
      val typedArray =
        context.obtainStyledAttributes(attrs, R.styleable.TopCropImageView)
      cornerRadius = typedArray.getDimension(
        R.styleable.TopCropImageView_topcrop_corner_radius, 0f
      )
      typedArray.recycle()
    }
  }

  /**
   * 计算Matrix矩阵
   * 将图片缩放至填充控件宽度，并顶部裁剪
   */
  private fun calculateMatrix() {
    // Returns without touching the matrix while any size is still unknown; it reads the laid-out
    // width and height, not the measured ones.
    if (this.width == 0 || this.height == 0 || imageWidth == 0 || imageHeight == 0) {
      return
    }

    matrix.reset()  // 重置Matrix矩阵

    val viewWidth = this.width.toFloat()  // 获取控件宽度
    val viewHeight = this.height.toFloat()  // 获取控件高度

    val widthScale = viewWidth / imageWidth  // 计算宽度缩放比例
    val heightScale = viewHeight / imageHeight  // 计算高度缩放比例

    val scale: Float

    // The larger ratio makes the image cover the view in both directions. Example: a 1000x500 view
    // and a 1000x250 image give ratios 1 and 2, so the scale is 2 and the image becomes 2000x500.
    scale = widthScale.coerceAtLeast(heightScale)


    matrix.postScale(scale, scale)  // 设置缩放比例

    // Only horizontal overflow is centred. In the 2000x500 example dx = (1000 - 2000) / 2 = -500,
    // which trims 500 px from each side, while any vertical overflow hangs below the view.
    val dx = if (imageWidth * scale > viewWidth) {
      (viewWidth - imageWidth * scale) / 2
    } else {
      0F
    }
    val dy = 0f  // Y轴方向不进行位移

    matrix.postTranslate(dx, dy)  // 设置位移

    imageMatrix = matrix  // 应用Matrix矩阵
    invalidate()
  }

  /**
   * 视图附加到窗口时的回调方法
   * 重写该方法，以便在视图重新显示时重置首次加载状态
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    isFirstLoad = true
  }

  /**
   * 视图从窗口中分离时的回调方法
   * 重写该方法，以便在视图不再显示时重置首次加载状态
   */
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    isFirstLoad = true
  }

  override fun onDraw(canvas: Canvas) {
    // The rounded clip path is only built in onLayout or the radius setter, and only while the
    // radius is positive.
    if (cornerRadius > 0) {
      canvas.save()
      canvas.clipPath(path)
      super.onDraw(canvas)
      canvas.restore()
    } else {
      super.onDraw(canvas)
    }
  }

  override fun onLayout(
    changed: Boolean, left: Int, top: Int, right: Int, bottom: Int
  ) {
    super.onLayout(changed, left, top, right, bottom)
    // The path covers the full view bounds, so it is rebuilt on every layout. With a radius of
    // zero it is left unchanged, and onDraw skips clipping.
    if (cornerRadius > 0) {
      rect.set(0f, 0f, width.toFloat(), height.toFloat())
      path.reset()
      path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
    }
  }

  /**
   * 测量视图的大小
   * 在测量完成后计算Matrix矩阵
   *
   * @param widthMeasureSpec  宽度测量规范
   * @param heightMeasureSpec 高度测量规范
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    // 确保Drawable已经加载并且ImageView已完成初始测量
    val drawable = getDrawable()
    if (drawable != null && measuredWidth > 0 && measuredHeight > 0) {
      imageWidth = drawable.intrinsicWidth
      imageHeight = drawable.intrinsicHeight

      if (imageWidth > 0 && imageHeight > 0) {
        calculateMatrix()
      }
    }
  }

  /**
   * 视图大小变化时的回调方法
   * 在大小变化后重新计算Matrix矩阵
   *
   * @param w    新的宽度
   * @param h    新的高度
   * @param oldw 旧的宽度
   * @param oldh 旧的高度
   */
  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)

    // 确保Drawable已经加载
    val drawable = getDrawable()
    if (drawable != null && w > 0 && h > 0) {
      calculateMatrix()
    }
  }

  fun setCornerRadius(cornerRadius: Float) {
    if (this.cornerRadius != cornerRadius) {
      this.cornerRadius = cornerRadius
      if (cornerRadius > 0) {
        // This uses the current size, which is zero before the first layout; onLayout later
        // rebuilds the path with the real size.
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.reset()
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
      }
      invalidate()
    }
  }

  /**
   * 设置图片位图
   * 在设置位图后计算Matrix矩阵
   *
   * @param bm 图片位图
   */
  override fun setImageBitmap(bm: Bitmap?) {
    super.setImageBitmap(bm)

    if (bm != null) {
      imageWidth = bm.getWidth()
      imageHeight = bm.getHeight()

      // The posted task runs later on the UI thread. It computes only if the view has a size by
      // then, and it queues one more computation for the following turn of the message loop.
      if (isFirstLoad) {
        // 首次加载：使用多重post延迟计算
        post {
          if (this.width > 0 && this.height > 0) {
            calculateMatrix()
            post {
              calculateMatrix()  // 再次执行
            }
          }
        }
        // The flag is cleared at once, not inside the posted task, so an image set before that
        // task runs takes the direct path.
        isFirstLoad = false
      } else {
        // 非首次加载：View尺寸有效时直接计算
        if (this.width > 0 && this.height > 0) {
          // 使用View尺寸，而不是measuredWidth/Height
          calculateMatrix()
        }
      }
    }
  }

  /**
   * 设置图片Drawable
   * 在设置Drawable后计算Matrix矩阵
   *
   * @param drawable 图片Drawable
   */
  override fun setImageDrawable(drawable: Drawable?) {
    super.setImageDrawable(drawable)

    if (drawable != null) {
      imageWidth = drawable.intrinsicWidth
      imageHeight = drawable.intrinsicHeight

      if (isFirstLoad) {
        // 首次加载：使用多重post延迟计算
        post {
          if (this.width > 0 && this.height > 0) {
            calculateMatrix()
            post {
              calculateMatrix()  // 再次执行
            }
          }
        }
        isFirstLoad = false
      } else {
        // 非首次加载：View尺寸有效时直接计算
        if (this.width > 0 && this.height > 0) {
          calculateMatrix()
        }
      }
    }
  }


}
