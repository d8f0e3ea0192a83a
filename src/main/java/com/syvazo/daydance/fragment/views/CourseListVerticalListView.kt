/*
 * Extends VerticalListView with three kinds of section, each inflated from its own binding, filled
 * with rows by the base-class row builders, then appended to this layout in call order.
 * addFreeSevenSection renders a header from FreeSeven data, shows a submit button and lock unless
 * payed is 1, reports a display event when they are shown, and adds one free-course row per item
 * with spacer views between rows. addCourseSection and addTopicSection stamp the section title
 * onto each CourseData's pstitle, which the base class passes on when a row is opened. Submit
 * clicks reach onLabelSubmitClickListener through LabelSubmitClickListener.
 */
package com.syvazo.daydance.fragment.views

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.syvazo.basic.utils.ClickUtils
import com.syvazo.daydance.databinding.HomeFreeSevenCourseBinding
import com.syvazo.daydance.databinding.ItemTopicSectionBinding
import com.syvazo.daydance.databinding.ItemVerticalContentBinding
import com.ixdatia.datasdk.model.CourseData
import com.ixdatia.datasdk.model.FreeSeven
import com.ixdatia.datasdk.utils.HashMapReplaceNull
import app.stats.EventReporter

class CourseListVerticalListView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : VerticalListView(context, attrs, defStyleAttr) {

    /**
     * Only reachable from the submit button, which is wired only for sections that are not payed.
     */
    var onLabelSubmitClickListener: (() -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    fun addFreeSevenSection(
        freeSevenData: FreeSeven?,
        list: List<CourseData>
    ) {
        val binding = HomeFreeSevenCourseBinding.inflate(LayoutInflater.from(context))
        binding.tvDay.text = freeSevenData?.label
        binding.tvInfo.text = freeSevenData?.intro
        // A null freeSevenData or any payed value other than 1 takes the else branch and shows the
        // button and lock.
        if (freeSevenData?.payed == 1) {
            binding.tvSubmit.visibility = View.GONE
            binding.ivLock.visibility = View.GONE
        } else {
            binding.tvSubmit.visibility = View.VISIBLE
            binding.ivLock.visibility = View.VISIBLE
            // The listener keeps a reference to this view and reads the callback at click time.
            binding.tvSubmit?.setOnClickListener(LabelSubmitClickListener(
                800, this))
            val params: MutableMap<String, String?> = HashMapReplaceNull()
            // Only non-empty values become event parameters, so missing fields add no keys.
            if (!TextUtils.isEmpty(freeSevenData?.courseId)) {
                params["p_courseid"] = freeSevenData?.courseId
            }
            if (!TextUtils.isEmpty(freeSevenData?.label)) {
                params["p_stitle"] = freeSevenData?.label
            }
            // Reported every time an unpaid section is added, not when the button is clicked.
            EventReporter.reportEventWithParams("e_taiji_app_home_button_sw", params)
        }

        list.forEachIndexed { index, courseData ->
            freeSevenData?.let {
                addFreeCourseRow(binding.llContentContainer, courseData, index,
                    0, false, freeSevenData.courseId)
            }
            // Spacers go between rows only: three items produce two spacers.
            if (freeSevenData != null && index != list.size - 1) {
                val view = View(context)
                // Height of 15dp in pixels; at density 2.0 this is 30 px.
                val params = LayoutParams(LayoutParams.MATCH_PARENT,
                    (15 * view.resources.displayMetrics.density).toInt())
                view.layoutParams = params
                view.setBackgroundColor(Color.parseColor("#F5F5F5"))
                binding.llContentContainer.addView(view)
            }
        }
        addView(binding.root)
    }

    fun addCourseSection(title: String, list: List<CourseData>) {
        val binding = ItemVerticalContentBinding.inflate(LayoutInflater.from(context))
        binding.tvTitle.text = title
        list.forEachIndexed { index, courseData ->
            courseData.pstitle = title
            addContentRow(binding.llContentContainer, courseData, index)
        }
        addView(binding.root)
    }

    fun addTopicSection(title:String, list: List<CourseData>) {
        val binding = ItemTopicSectionBinding.inflate(LayoutInflater.from(context))
        binding.tvTitle.text = title
        list.forEachIndexed { index, courseData ->
            courseData.pstitle = title
            // Unlike addCourseSection, which uses the defaults -1 and true, topic rows pass color
            // 0 and hide the divider.
            addContentRow(binding.llContentContainer, courseData, index, 0, false)
        }
        addView(binding.root)
    }

    /**
     * Click listener that calls preventRepeatClick with the given interval before invoking the
     * owner's callback.
     */
    class LabelSubmitClickListener(
            private val interval: Int,
            private val owner: CourseListVerticalListView
    ) : OnClickListener {
        override fun onClick(v: View) {
            ClickUtils.preventRepeatClick(v, interval)
            owner.onLabelSubmitClickListener?.invoke()
        }
    }
}
