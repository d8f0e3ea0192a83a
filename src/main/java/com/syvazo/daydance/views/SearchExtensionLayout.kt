/*
 * A FrameLayout that stacks a pill-shaped TDTextView, a thin strip and a small right-aligned
 * label, initially "·推广·". The strip and label start transparent, and setting textTop gives them
 * text and visible colours. A block posted after the first layout lowers the pill by half the
 * label's height and sizes the strip to the label's width plus 10dp at the same top offset. The
 * strip then lies across the pill's top edge under the label. The text setter shows the pill text
 * and, for short texts, moves the label and strip further right.
 */
package com.syvazo.daydance.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.syvazo.basic.utils.DensityUtils
import com.syvazo.daydance.R
import com.syvazo.daydance.views.tdwidget.TDTextView
import androidx.core.content.ContextCompat

class SearchExtensionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1,

    ) : FrameLayout(context, attrs, defStyleAttr) {
    
    private val line = View(context)
    private val textView = TextView(context)
    private val tdTextView = TDTextView(context)
    
    private val dp3 = DensityUtils.dpToPxRounded(context, 3.5f)
    private val dp5 = DensityUtils.dpToPxRounded(context, 5f)
    private val dp1 = DensityUtils.dpToPxRounded(context, .5f)
    private val dp10 = DensityUtils.dpToPxRounded(context, 10f)
    private val dp15 = DensityUtils.dpToPxRounded(context, 15f)
    private val dp20 = DensityUtils.dpToPxRounded(context, 20f)
    private val dp25 = DensityUtils.dpToPxRounded(context, 25f)
    private val dp62 = DensityUtils.dpToPxRounded(context, 62f)
    private val dp100 = DensityUtils.dpToPxRounded(context, 100f)

    init {
        tdTextView.setSolidAndStrokeColor(
            ContextCompat.getColor(context, R.color.c_0df00f00),
            ContextCompat.getColor(context, R.color.c_f00f00))
        tdTextView.setPadding(dp10, dp5, dp10, dp5)
        tdTextView.setTextColor(ContextCompat.getColor(context, R.color.c_f00f00))
        tdTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        tdTextView.setRadius(dp100)
        tdTextView.setStroke(dp1)
        tdTextView.text = ""
        addView(tdTextView,LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = dp5
        })
        line.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        // The strip is dp1 wide and twice dp1 tall until the posted block resizes it.
        addView(line,
            LayoutParams(
                dp1,
                dp1 * 2
            )
        )
        textView.setTextColor(ContextCompat.getColor(context, R.color.transparent))
        textView.text = "·推广·"
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f)
        addView(textView, LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            rightMargin = dp25
            gravity = Gravity.RIGHT
        })
        // Posted so that it runs after the label has been measured; before that its width and
        // height read as 0.
        textView.post {
            val layoutParams = tdTextView.layoutParams as LayoutParams
            layoutParams.topMargin = textView.height / 2
            tdTextView.requestLayout()
            (line.layoutParams as LayoutParams).apply {
                width = textView.width + dp10
                // rightMargin is still 0 from the initial params unless the text setter has
                // already set dp10. With 20dp against the label's 25dp, and a strip 10dp wider
                // than the label, the strip overhangs the label by 5dp on each side.
                if (rightMargin != dp10) {
                    rightMargin = dp20
                }
                topMargin = textView.height / 2
                gravity = Gravity.RIGHT
            }
        }
    }
    
    var text: String? = null
        set(value) {
            tdTextView.text = value
            field = value
            if (value != null) {
                val width =
                    tdTextView.paint.measureText(value, 0, value.length).toInt()
                // The width is measured with the pill's own paint, so it follows the pill's 14dp
                // text size.
                if (width <= dp62) {
                    val layoutParams = textView.layoutParams
                    val exp = layoutParams as LayoutParams
                    // The guard makes the shift happen once. Label 15dp and strip 10dp keep the
                    // 5dp overhang on each side, and a later, longer text does not move them back.
                    if (exp.rightMargin != dp15) {
                        exp.rightMargin = dp15
                        textView.requestLayout()
                        val lineLayoutParams = line.layoutParams as LayoutParams
                        lineLayoutParams.rightMargin = dp10
                        line.requestLayout()
                    }
                }
            }
        }
    
    var textTop: String? = null
        set(value) {
            field = value
            if (value != null) {
                // Values longer than 5 characters are cut to their first 5, so a 7-character value
                // shows only its first 5 between the dots; an empty value falls back to the
                // default label.
                if (value.length > 5) textView.text = "·${value.substring(0, 5)}·"
                else if (value.isEmpty()) textView.text = "·推广·"
                else textView.text = "·${value}·"
                // Only a non-null value gives the strip and label visible colours; null leaves
                // them transparent.
                line.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                textView.setTextColor(ContextCompat.getColor(context, R.color.c_f00f00))
            }
        }
}
