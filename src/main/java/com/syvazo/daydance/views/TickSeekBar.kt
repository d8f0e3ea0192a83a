/*
 * Draws small filled circles on a seek bar to mark chosen progress values. setTicks copies the
 * given list into the bar's own list and asks for a redraw. onMeasure then stores how many pixels
 * one progress unit spans. onDraw turns each tick's location into an x position with that value,
 * centres it vertically and colours it by whether it lies below the current progress.
 */
package com.syvazo.daydance.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatSeekBar

import com.syvazo.daydance.R

class TickSeekBar : AppCompatSeekBar {
  private var mTickDataList: MutableList<TickData>? = null
  /**
   * Pixels per progress unit across the padded track width; it is zero until the first measure, so
   * before that every tick would sit at the left padding.
   */
  private var mSeekBlockLength = 0f
  private var mStockPaint: Paint? = null

  class TickData(
    var location : Int
  )
  /**
   * Only the two-argument constructor, the one used for XML inflation, creates the paint; with the
   * other two it stays null until setTicks runs.
   */
  constructor(context: Context?) : super(context!!)
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    initAttrs(context, attrs)
    initStrokePaint()
  }

  constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context!!, attrs, defStyleAttr
  )

  private fun initAttrs(context: Context?, attrs: AttributeSet?) {
  }


  private fun initStrokePaint() {
    if (mStockPaint == null) {
      mStockPaint = Paint()
    }
    mStockPaint!!.isAntiAlias = true
  }

  private fun initTickLocation(tickList: List<TickData>) {
    if (mTickDataList == null) {
      mTickDataList = ArrayList()
    } else {
      mTickDataList!!.clear()
    }
    mTickDataList?.addAll(tickList)
  }

  fun initSeekBarInfo() {
    mSeekBlockLength =
      (measuredWidth - paddingLeft - paddingRight).toFloat() / max.toFloat()
  }


  private fun drawTicks(canvas: Canvas) {
    if (mTickDataList == null) {
      return
    }
    if (mTickDataList!!.size == 0) {
      return
    }
    for (i in mTickDataList!!.indices) {
      // Example: a measured width of 1000, paddings of 20 and 20 and a max of 96 give 10 px per
      // unit, so a tick at location 30 lands at 10 * 30 + 20 = 320.
      val x = mSeekBlockLength * mTickDataList!![i].location + paddingLeft
      mStockPaint!!.color =
        if (mTickDataList!![i].location < progress) resources.getColor(R.color.c_f00f00) else resources.getColor(R.color.white)
      val y = measuredHeight * 0.5f
      canvas.drawCircle(x, y, TRACK_POINT_RADIUS, mStockPaint!!)
    }
  }

  override fun onDraw(canvas: Canvas) {
    // Ticks are painted before the bar itself, so the track and thumb cover any tick they overlap.
    drawTicks(canvas)
    super.onDraw(canvas)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    initSeekBarInfo()
  }

  fun setTicks(arrayList : List<TickData>){
    initStrokePaint()
    initTickLocation(arrayList)
    invalidate()
  }



  companion object{
    const val TRACK_POINT_RADIUS = 8F
  }

}
