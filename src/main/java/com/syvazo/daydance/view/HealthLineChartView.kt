/*
 * Draws an animated line chart from four fixed points given as 0..1 fractions, mapped into the
 * view's padded area and joined by smooth cubic curves. At the third point the line forks into a
 * solid branch to the fourth point and a dashed branch to a lower end point with a short tail.
 * onSizeChanged builds both paths for the current size and starts a 1.5-second linear animator;
 * its value, progress, controls how much of each path, fill, point and label is drawn. Each frame
 * onDraw runs axes, curve, points and labels in that order, and these steps share two paints, each
 * leaving settings the next one relies on.
 */
package com.syvazo.daydance.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be
 * created in code or inflated from XML.
 */
class HealthLineChartView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
  ) : View(context, attrs, defStyleAttr) {

  // 基础画笔
  private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    // One paint draws axes, curves and point circles; drawAxes ends by restoring accent color,
    // lineWidth and no dash, and later steps depend on that stroke width.
    style = Paint.Style.STROKE
    strokeWidth = 10f
  }

  /**
   * Shared by the vertical axis label, the age labels and the bubble label; each caller sets its
   * own size and color, and the age labels depend on CENTER alignment.
   */
  private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    textSize = 30f
    color = Color.GRAY
    textAlign = Paint.Align.CENTER
  }

  private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.FILL
    isDither = true
  }

  // 路径
  private val curvePath = Path()
  private val dashedCurvePath = Path()
  private val segmentPath = Path()
  private val dashedSegmentPath = Path()
  /**
   * Filled by buildCurves after the paths are built and read every frame by drawCurve to cut
   * partial segments.
   */
  private var curveMeasure = PathMeasure()
  private var dashedCurveMeasure = PathMeasure()

  // 布局参数
  private val paddingLeft = 80f
  private val paddingTop = 60f
  private val paddingBottom = 100f
  private val paddingRight = 100f
  /**
   * toViewX uses paddingLeft on both sides, so paddingRight only moves the x-axis end; clipOffset
   * moves the vertical axis and the fill clip to the left of paddingLeft.
   */
  private val clipOffset = 150f

  // 数据点
  private val points = listOf(
    PointF(0f, 0.25f),
    PointF(0.33f, 0.3f),
    PointF(0.66f, 0.65f),
    PointF(1f, 0.35f)
  )
  /**
   * Point x runs 0..1 left to right and y runs 0..1 top to bottom. The third point (x 0.66) is the
   * fork, and endPoint (y 0.85) is the dashed branch's target, lower than the fourth point.
   */
  private val endPoint = PointF(1f, 0.85f)

  // 样式参数
  private val pointRadius = 14f
  private val lineWidth = 10f
  private val accentColor = Color.parseColor("#D84B4E")
  /**
   * Pixels the dashed tail extends right of endPoint.
   */
  private val tailLength = 60f

  // 动画参数
  private var progress = 0f
  private val fillPath = Path()
  private val tailFillPath = Path()
  private val highlightColor = Color.parseColor("#40FF4444")
  /**
   * Kept so startAnimation can stop a previous run before starting a new one.
   */
  private var animator: ValueAnimator? = null

  init {
    strokePaint.color = accentColor
  }

  /**
   * Reads width and height through toViewX/toViewY, so it must run after layout; onSizeChanged
   * calls it on every resize.
   */
  private fun buildCurves() {
    curvePath.reset()
    dashedCurvePath.reset()

    val startX = toViewX(points[0].x)
    // Curve y is shifted down by pointRadius, so the line touches the bottom edge of each circle
    // drawPoints centers on the unshifted y.
    val startY = toViewY(points[0].y) + pointRadius
    curvePath.moveTo(startX, startY)
    dashedCurvePath.moveTo(startX, startY)

    // Shared solid part (20-40 years)
    for (i in 0 until points.size - 2) {
      val p1 = points[i]
      val p2 = points[i + 1]
      val y1 = toViewY(p1.y) + pointRadius
      val y2 = toViewY(p2.y) + pointRadius

      // Control points sit a quarter of the span in from each end at that end's y, so every node
      // is crossed horizontally. At width 1080, x maps to 80, 383.6, 687.2 and 1000; the first
      // segment's control x values are 155.9 and 307.7.
      val cp1 = PointF(
        toViewX(p1.x) + (toViewX(p2.x) - toViewX(p1.x)) / 4f,
        y1
      )
      val cp2 = PointF(
        toViewX(p2.x) - (toViewX(p2.x) - toViewX(p1.x)) / 4f,
        y2
      )

      curvePath.cubicTo(
        cp1.x, cp1.y,
        cp2.x, cp2.y,
        toViewX(p2.x), y2
      )
      dashedCurvePath.cubicTo(
        cp1.x, cp1.y,
        cp2.x, cp2.y,
        toViewX(p2.x), y2
      )
    }

    // Last two data points (40 and 50 years)
    val lastRealPoint = points[points.size - 2]
    // Indices size-2 and size-1 are the third and fourth points; the loop stopped at the third, so
    // both branches start there.
    val lastPoint = points[points.size - 1]
    val lastRealY = toViewY(lastRealPoint.y) + pointRadius
    val lastY = toViewY(lastPoint.y) + pointRadius

    // Solid line to 50 years point
    val cp1 = PointF(
      toViewX(lastRealPoint.x) + (toViewX(lastPoint.x) - toViewX(lastRealPoint.x)) / 4f,
      lastRealY
    )
    val cp2 = PointF(
      toViewX(lastPoint.x) - (toViewX(lastPoint.x) - toViewX(lastRealPoint.x)) / 4f,
      lastY
    )
    // Only the solid path gets the segment to the fourth point; the dashed path branches to
    // endPoint instead.
    curvePath.cubicTo(
      cp1.x, cp1.y,
      cp2.x, cp2.y,
      toViewX(lastPoint.x), lastY
    )

    // Dashed branch from 40 years point to the end point
    val endY = toViewY(endPoint.y) + pointRadius
    val dashedCp1 = PointF(
      toViewX(lastRealPoint.x) + (toViewX(endPoint.x) - toViewX(lastRealPoint.x)) / 4f,
      lastRealY
    )
    val dashedCp2 = PointF(
      toViewX(endPoint.x) - (toViewX(endPoint.x) - toViewX(lastRealPoint.x)) / 4f,
      endY
    )
    dashedCurvePath.cubicTo(
      dashedCp1.x, dashedCp1.y,
      dashedCp2.x, dashedCp2.y,
      toViewX(endPoint.x), endY
    )

    // Tail curve
    val tailEndX = toViewX(endPoint.x) + tailLength
    // The tail ends 60 px right and 20 px below endPoint, with control points at its thirds,
    // giving a short downward flick.
    val tailEndY = endY + 20f
    val tailCp1 = PointF(
      toViewX(endPoint.x) + tailLength/3,
      endY
    )
    val tailCp2 = PointF(
      toViewX(endPoint.x) + tailLength*2/3,
      tailEndY
    )
    dashedCurvePath.cubicTo(
      tailCp1.x, tailCp1.y,
      tailCp2.x, tailCp2.y,
      tailEndX, tailEndY
    )

    // forceClosed is false so the measured length follows the open curve without a closing edge.
    curveMeasure.setPath(curvePath, false)
    dashedCurveMeasure.setPath(dashedCurvePath, false)
  }

  /**
   * 绘制坐标轴
   */
  private fun drawAxes(canvas: Canvas) {
    // Axes and grid are thin grey dashes; the arrowheads below switch the dash off temporarily.
    strokePaint.apply {
      color = Color.GRAY
      strokeWidth = 2f
      pathEffect = DashPathEffect(floatArrayOf(8f, 8f), 0f)
    }

    // With the constants this is 80 − 150 + 100 = 30 px from the left edge.
    val xStart = paddingLeft - clipOffset +100f

    textPaint.apply {
      color = Color.GRAY
      textSize = 32f
      textAlign = Paint.Align.CENTER
    }

    // 每个字占 36 像素高度
    val textHeight = 5f * 36f
    // The five-character label takes 5 × 36 = 180 px centered on the plot height; at height 800
    // the center is 380 and the gap runs 290 to 470. Characters are drawn at baselines 290, 326 …
    // 434, so the first glyph sits above textTopY, hence the larger 55 px gap above.
    val textCenterY = (height - paddingBottom + paddingTop) / 2
    val textTopY = textCenterY - textHeight / 2
    val textBottomY = textCenterY + textHeight / 2

    // 绘制上部虚线
    canvas.drawLine(
      xStart, paddingTop,
      xStart, textTopY - 55f,
      strokePaint
    )

    // 绘制下部虚线
    canvas.drawLine(
      xStart, textBottomY + 5f,
      xStart, height - paddingBottom,
      strokePaint
    )

    // Arrowheads are two solid 10 px diagonals meeting at the axis top.
    strokePaint.pathEffect = null

    // 绘制上部箭头
    canvas.drawLine(
      xStart, paddingTop,
      xStart - 10f, paddingTop + 10f,
      strokePaint
    )
    canvas.drawLine(
      xStart, paddingTop,
      xStart + 10f, paddingTop + 10f,
      strokePaint
    )

    strokePaint.pathEffect = DashPathEffect(floatArrayOf(8f, 8f), 0f)

    // 绘制底部X轴
    canvas.drawLine(
      xStart, height - paddingBottom,
      width - paddingLeft + paddingRight, height - paddingBottom,
      strokePaint
    )

    // 绘制40岁分界线
    val fiftyYearsPointX = toViewX(points[2].x)
    // A darker divider at the fork x, drawn before the lighter grid color is set.
    strokePaint.color = Color.GRAY
    canvas.drawLine(
      fiftyYearsPointX, paddingTop,
      fiftyYearsPointX, height - paddingBottom,
      strokePaint
    )

    strokePaint.color = Color.parseColor("#E6E6E6")

    // 绘制中间辅助线
    val middleLines = listOf(
      toViewX(points[0].x + (points[1].x - points[0].x) * 0.5f),
      toViewX(points[1].x),
      toViewX(points[1].x + (points[2].x - points[1].x) * 0.5f),
      toViewX(points[2].x + (points[3].x - points[2].x) * 0.5f),
      toViewX(points[3].x),
      toViewX(points[3].x + 0.2f)
    )

    // Light lines at x fractions 0.165, 0.33, 0.495, 0.83, 1.0 and 1.2; the fork at 0.66 already
    // has the darker divider.
    middleLines.forEach { x ->
      canvas.drawLine(
        x, paddingTop,
        x, height - paddingBottom,
        strokePaint
      )
    }

    // Leaves the paint ready for the curve stroke; drawCurve does not set the width itself.
    strokePaint.apply {
      color = accentColor
      strokeWidth = lineWidth
      pathEffect = null
    }

    // 绘制竖排标签文字
    "身体状况图".forEachIndexed { index, char ->
      canvas.drawText(
        char.toString(),
        xStart,
        textCenterY - (textHeight / 2 - index * 36f),
        textPaint
      )
    }
  }

  /**
   * 绘制填充区域
   */
  private fun drawFillArea(canvas: Canvas) {
    // Rebuilt each draw because its span depends on the current height; alpha fades from 0x40 at
    // the top to 0 at the axis.
    val gradient = LinearGradient(
      0f, paddingTop,
      0f, height - paddingBottom,
      intArrayOf(
        Color.parseColor("#40FF4444"),
        Color.parseColor("#20FF4444"),
        Color.parseColor("#10FF4444"),
        Color.parseColor("#00FF4444")
      ),
      floatArrayOf(0f, 0.3f, 0.6f, 1f),
      Shader.TileMode.CLAMP
    )

    fillPaint.shader = gradient
    fillPath.reset()

    // 绘制主填充区域
    fillPath.moveTo(toViewX(points[0].x), height - paddingBottom)
    // The fill edge uses the same control points as buildCurves so it matches the solid curve, but
    // only up to the fork.
    fillPath.lineTo(toViewX(points[0].x), toViewY(points[0].y) + pointRadius)

    for (i in 0 until points.size - 2) {
      val p1 = points[i]
      val p2 = points[i + 1]
      val y1 = toViewY(p1.y) + pointRadius
      val y2 = toViewY(p2.y) + pointRadius

      val cp1 = PointF(
        toViewX(p1.x) + (toViewX(p2.x) - toViewX(p1.x)) / 4f,
        y1
      )
      val cp2 = PointF(
        toViewX(p2.x) - (toViewX(p2.x) - toViewX(p1.x)) / 4f,
        y2
      )
      fillPath.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, toViewX(p2.x), y2)
    }

    val lastPoint = points[2]
    // Dropping straight down at the fork and closing limits this fill to the shared part of the
    // curve.
    fillPath.lineTo(toViewX(lastPoint.x), height - paddingBottom)
    fillPath.close()

    // 绘制主区域到裁剪框
    canvas.save()
    // The right edge equals toViewX(progress), so the fill reveals left to right with the stroke:
    // at width 1080 and progress 0.5 it stops at x 540.
    canvas.clipRect(
      paddingLeft - clipOffset, 0f,
      paddingLeft + (width - paddingLeft * 2) * progress,
      height.toFloat()
    )
    canvas.drawPath(fillPath, fillPaint)
    canvas.restore()

    // 绘制尾巴填充
    if (progress > points[2].x) {
      // Once progress passes the fork x, the fill under the dashed branch and tail is drawn whole,
      // clipped only to its own span, so it appears at once rather than sweeping.
      tailFillPath.reset()
      tailFillPath.moveTo(toViewX(points[2].x), height - paddingBottom)
      tailFillPath.lineTo(toViewX(points[2].x), toViewY(points[2].y) + pointRadius)

      val startPoint = points[2]
      val endPoint = endPoint

      val cp1 = PointF(
        toViewX(startPoint.x) + (toViewX(endPoint.x) - toViewX(startPoint.x)) / 4f,
        toViewY(startPoint.y) + pointRadius
      )
      val cp2 = PointF(
        toViewX(endPoint.x) - (toViewX(endPoint.x) - toViewX(startPoint.x)) / 4f,
        toViewY(endPoint.y) + pointRadius
      )

      tailFillPath.cubicTo(
        cp1.x, cp1.y,
        cp2.x, cp2.y,
        toViewX(endPoint.x), toViewY(endPoint.y) + pointRadius
      )

      val tailEndX = toViewX(endPoint.x) + tailLength
      val tailEndY = toViewY(endPoint.y) + pointRadius + 20

      val tailCp1 = PointF(
        toViewX(endPoint.x) + tailLength/3,
        toViewY(endPoint.y) + pointRadius
      )
      val tailCp2 = PointF(
        toViewX(endPoint.x) + tailLength*2/3,
        toViewY(endPoint.y) + pointRadius + 20
      )

      tailFillPath.cubicTo(
        tailCp1.x, tailCp1.y,
        tailCp2.x, tailCp2.y,
        tailEndX, tailEndY
      )

      tailFillPath.lineTo(tailEndX, height - paddingBottom)
      tailFillPath.close()

      canvas.save()
      canvas.clipRect(
        toViewX(points[2].x),
        0f,
        toViewX(endPoint.x) + tailLength,
        height.toFloat()
      )
      canvas.drawPath(tailFillPath, fillPaint)
      canvas.restore()
    }
  }

  /**
   * 绘制关键点
   */
  private fun drawPoints(canvas: Canvas) {
    strokePaint.apply {
      pathEffect = null
      style = Paint.Style.STROKE
      color = accentColor
    }

    // Points appear as progress reaches their x; the first shows at progress 0, and the fourth
    // point is always excluded by the index check.
    points.forEachIndexed { index, p ->
      if (p.x <= progress && index < points.size - 1) {
        val cx = toViewX(p.x)
        val cy = toViewY(p.y)

        if (index == 2) {
          // The fork point gets a halo ring. At density 2 the base radius is 14 + 6 = 20, the ring
          // is stroked at radius 30 with width 20, covering 20 to 40.
          val circleRadius = pointRadius + 3 *
              context.resources.displayMetrics.density

          strokePaint.apply {
            style = Paint.Style.STROKE
            color = Color.parseColor("#50FF4444")
            strokeWidth = 20f
          }
          canvas.drawCircle(
            cx, cy,
            circleRadius + strokePaint.strokeWidth/2,
            strokePaint
          )

          strokePaint.apply {
            style = Paint.Style.FILL
            color = accentColor
            strokeWidth = lineWidth
          }
          canvas.drawCircle(cx, cy, pointRadius, strokePaint)

          // Restores stroke style so later circles stay hollow; strokeWidth was already reset to
          // lineWidth above.
          strokePaint.apply {
            style = Paint.Style.STROKE
            color = accentColor
          }
        } else {
          canvas.drawCircle(cx, cy, pointRadius, strokePaint)
        }
      }
    }

    // The hollow end-point marker appears once progress passes 0.9.
    if (progress > 0.9f) {
      val cx = toViewX(endPoint.x)
      val cy = toViewY(endPoint.y)
      canvas.drawCircle(cx, cy, pointRadius, strokePaint)
    }
  }

  /**
   * 绘制曲线
   */
  private fun drawCurve(canvas: Canvas) {
    // Fill is drawn first so the strokes lie on top.
    drawFillArea(canvas)

    strokePaint.pathEffect = null
    strokePaint.color = accentColor

    // 绘制实线部分
    segmentPath.reset()
    val len = curveMeasure.length
    // The reveal has two phases split at the fork x. At progress 0.83, solidProgress is 1 and
    // tailProgress is 0.17 / 0.34 = 0.5, so the first 66% of the length plus the span from 66% to
    // 83% are drawn.
    val solidProgress = if (progress <= 0.66f) progress / 0.66f else 1f
    val tailProgress = if (progress > 0.66f) (progress - 0.66f) / 0.34f else 0f

    val solidLength = len * 0.66f * solidProgress
    val tailLength = len * 0.34f * tailProgress

    if (solidLength > 0) {
      // startWithMoveTo true starts each piece with a move, so the two pieces are not joined by a
      // stray line.
      curveMeasure.getSegment(0f, solidLength, segmentPath, true)
    }
    if (tailLength > 0) {
      curveMeasure.getSegment(len * 0.66f, len * 0.66f + tailLength, segmentPath, true)
    }
    canvas.drawPath(segmentPath, strokePaint)

    // 绘制虚线部分
    strokePaint.pathEffect = DashPathEffect(floatArrayOf(15f, 15f), 0f)

    // The dashed path gets the same two-phase split; its first part traces the shared curve, and
    // its later part covers the branch and tail. The dash effect stays set afterwards until
    // drawPoints clears it.
    dashedSegmentPath.reset()
    val dashedLen = dashedCurveMeasure.length

    val dashedSolidLength = dashedLen * 0.66f * solidProgress
    val dashedTailLength = dashedLen * 0.34f * tailProgress

    if (dashedSolidLength > 0) {
      dashedCurveMeasure.getSegment(0f, dashedSolidLength, dashedSegmentPath, true)
    }
    if (dashedTailLength > 0) {
      dashedCurveMeasure.getSegment(
        dashedLen * 0.66f,
        dashedLen * 0.66f + dashedTailLength,
        dashedSegmentPath,
        true
      )
    }
    canvas.drawPath(dashedSegmentPath, strokePaint)
  }

  /**
   * 绘制文本标签
   */
  private fun drawLabels(canvas: Canvas) {
    textPaint.apply {
      color = Color.GRAY
      textSize = 30f
    }

    // Labels match points by index, so this array must have as many entries as points.
    val ages = arrayOf("20岁", "30岁", "40岁", "50岁")
    points.forEachIndexed { i, p ->
      val x = toViewX(p.x)
      // Baselines sit 40 px below the x axis, centered on each point's x.
      canvas.drawText(ages[i], x, height - paddingBottom + 40f, textPaint)
    }

    // The bubble appears once progress reaches the fork x.
    if (progress >= 0.66f) {
      drawPostTrainingLabel(canvas)
    }
  }

  /**
   * 绘制"练习后"标签
   */
  private fun drawPostTrainingLabel(canvas: Canvas) {
    val burstText = "练习后"
    textPaint.apply {
      color = accentColor
      textSize = 45f
      textAlign = Paint.Align.CENTER
      typeface = Typeface.DEFAULT_BOLD
    }

    val textWidth = textPaint.measureText(burstText)
    val textHeight = textPaint.fontMetrics.run { bottom - top }
    val padding = 5 * context.resources.displayMetrics.density
    val verticalPadding = 2 * context.resources.displayMetrics.density

    val x = toViewX(points[2].x)
    // The bubble is centered above the fork point, 40 px plus 20 dp over its center.
    val y = toViewY(points[2].y) - 40f - 20 * context.resources.displayMetrics.density

    // 绘制气泡背景
    val bubblePaint = Paint().apply {
      color = Color.parseColor("#20FF4444")
      style = Paint.Style.FILL
      isAntiAlias = true
    }

    val bubbleRect = RectF(
      x - textWidth/2 - padding,
      y - textHeight/2 - verticalPadding,
      x + textWidth/2 + padding,
      y + textHeight/2 + verticalPadding
    )
    val cornerRadius = 4 * context.resources.displayMetrics.density

    canvas.drawRoundRect(bubbleRect, cornerRadius, cornerRadius, bubblePaint)

    // Subtracting the midpoint of top and bottom centers the glyphs vertically; for instance, with
    // top −40 and bottom 10 the baseline is 15 px below the bubble's center.
    val textBaseline = bubbleRect.centerY() -
        (textPaint.fontMetrics.bottom + textPaint.fontMetrics.top) / 2
    canvas.drawText(burstText, bubbleRect.centerX(), textBaseline, textPaint)
    // Only the typeface is restored here; color, size and alignment are reassigned by drawAxes and
    // drawLabels on the next frame.
    textPaint.typeface = Typeface.DEFAULT
  }

  /**
   * Maps 0..1 to paddingLeft..width − paddingLeft; at width 1080, x 0.66 gives 80 + 0.66 × 920 =
   * 687.2.
   */
  private fun toViewX(x: Float) = paddingLeft + x * (width - paddingLeft * 2)
  /**
   * At height 800 this is 60 + 640y, so y 0.25 gives 220; larger y plots lower.
   */
  private fun toViewY(y: Float) = paddingTop + y * (height - paddingTop - paddingBottom)

  /**
   * A running animator is not stopped here, so its next update overwrites this value.
   */
  fun resetProgress() {
    progress = 0f
    invalidate()
  }

  fun startAnimation() {
    // Listeners are removed before cancel, because cancel fires onAnimationEnd, which would
    // otherwise jump the old run's progress to 1.
    animator?.removeAllListeners()
    animator?.cancel()
    animator = ValueAnimator.ofFloat(0f, 1f).apply {
      duration = 1500
      interpolator = LinearInterpolator()
      addUpdateListener {
        progress = it.animatedValue as Float
        invalidate()
      }
      addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
          // Forces a final frame at exactly 1 after the last update.
          progress = 1f
          invalidate()
        }
      })
    }
    animator?.start()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    // Order matters: axes are the background, curve and fill sit above them, circles cover the
    // curve ends, and labels go on top; each step also leaves paint state for the next.
    drawAxes(canvas)
    drawCurve(canvas)
    drawPoints(canvas)
    drawLabels(canvas)
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    // Paths are rebuilt for the new size before the animation restarts, so every resize replays
    // the reveal from 0.
    buildCurves()
    startAnimation()
  }
}
