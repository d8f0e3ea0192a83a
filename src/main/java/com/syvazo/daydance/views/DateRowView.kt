/*
 * Shows a strip of seven date cells starting today, each with a weekday label and either the day
 * of month or a marker for today. The strip sits inside a rounded white box with a blue border. It
 * is built once in init from the current time and does not refresh afterwards.
 */
package com.syvazo.daydance.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import com.syvazo.basic.utils.DensityUtils
import com.syvazo.daydance.R
import com.syvazo.daydance.databinding.ItemDateViewBinding
import com.syvazo.daydance.views.tdwidget.TDLinearLayout
import androidx.core.content.ContextCompat
import java.util.Calendar

/**
 * 显示一行日期
 */
class DateRowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TDLinearLayout(context, attrs, defStyleAttr) {

    private fun setupDateViews() {
        val calendar = Calendar.getInstance()
        // One Calendar advances a day per pass, so the weekday and day number always describe the
        // same day and months roll over. Starting on the 30th of a 31-day month yields today, 31,
        // 1, 2, 3, 4, 5.
        for (i in 0 until 7) {
            // Inflated with attachToRoot false so that addView below adds it exactly once, with
            // params generated by this layout.
            val binding = ItemDateViewBinding.inflate(LayoutInflater.from(context), this, false)
            val weekday = when (calendar.get(Calendar.DAY_OF_WEEK)) {
                Calendar.MONDAY -> "一"
                Calendar.TUESDAY -> "二"
                Calendar.WEDNESDAY -> "三"
                Calendar.THURSDAY -> "四"
                Calendar.FRIDAY -> "五"
                Calendar.SATURDAY -> "六"
                Calendar.SUNDAY -> "日"
                else -> ""
            }
            binding.tvWeek.text = weekday
            // 第一天显示为“今”
            if (i == 0) {
                binding.tvDate.text = "今"
                binding.tvDate.setTextColor(Color.parseColor("#DC41F1"))
            } else {
                binding.tvDate.text = calendar[Calendar.DAY_OF_MONTH].toString()
                binding.tvDate.setTextColor(ContextCompat.getColor(context, R.color.c_333333))
            }
            addView(binding.root)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
    }

    /**
     * Row styling is applied before the cells are added.
     */
    init {
        // 初始化根布局
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        setRippleColor(Color.TRANSPARENT)
        setSolidAndStrokeColor(
            ContextCompat.getColor(context, R.color.white),
            ContextCompat.getColor(context, R.color.blue)
        )
        // The corner radius is 10 dp rounded to whole pixels.
        setRadius(DensityUtils.dpToPxAppRounded(10f).toFloat())
        setupDateViews()
    }

}
