/*
 * Fills a triangle spanning the view's whole bounds, with a colour and direction read from styled
 * attributes that default to white and direction 0.
 */
package com.syvazo.daydance.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.View

import com.syvazo.daydance.R

class TrigonView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
  private val direction: Int
  private val fillColor: Int
  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // A new Paint and Path are created on every draw, and the paint keeps its default fill style.
    val p = Paint()
    p.color = fillColor
    val path = Path()
    val a = Point()
    val b = Point()
    val c = Point()
    // Direction 0 points right, 1 points left, 2 points down and any other value points up. The
    // apex sits at the middle of one edge and the base covers the opposite edge. Example: a 40x21
    // view with direction 0 gets its apex at (40, 10), because integer halving drops the
    // remainder, and its base runs from (0, 0) to (0, 21).
    when (direction) {
      0 -> {
        a.x = width
        a.y = height / 2
        b.x = 0
        b.y = 0
        c.x = 0
        c.y = height
      }
      1 -> {
        a.x = 0
        a.y = height / 2
        b.x = width
        b.y = 0
        c.x = width
        c.y = height
      }
      2 -> {
        a.x = width / 2
        a.y = height
        b.x = 0
        b.y = 0
        c.x = width
        c.y = 0
      }
      else -> {
        a.x = width / 2
        a.y = 0
        b.x = 0
        b.y = height
        c.x = width
        c.y = height
      }
    }
    //移动起点
    path.moveTo(a.x.toFloat(), a.y.toFloat())
    //画线到下一点
    path.lineTo(b.x.toFloat(), b.y.toFloat())
    //画线到下一点
    path.lineTo(c.x.toFloat(), c.y.toFloat())
    //闭合路径回到A点
    path.close()
    //画到画布上
    canvas.drawPath(path, p)
  }

  init {
    if (attrs == null) {
      direction = 0
      fillColor = Color.WHITE
    } else {
      val typedArray =
        context.theme.obtainStyledAttributes(attrs, R.styleable.TrigonView, defStyleAttr, 0)
      direction = typedArray.getInt(R.styleable.TrigonView_tddirection, 0)
      fillColor = typedArray.getColor(R.styleable.TrigonView_color, Color.WHITE)
      typedArray.recycle()
    }
  }
}
