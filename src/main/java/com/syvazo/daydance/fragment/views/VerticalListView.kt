/*
 * Base vertical LinearLayout providing row builders that subclasses use to fill their section
 * containers. addContentRow inflates a course row, shows or hides each text depending on whether
 * its source string is empty, formats prices and enrolment counts, loads the cover, and on click
 * calls onItemClickListener and then opens the course through CourseNavigator. addFreeCourseRow
 * builds a day-numbered row whose lock and watch button depend on freeCourseOpen. Clicking an
 * unlocked row registers a PlayTimeTracker with SimplePlayerVideoActivity before starting it, so
 * elapsed play time flows back into trackPlayEvent and is reported.
 */
package com.syvazo.daydance.fragment.views

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.syvazo.basic.utils.NumberTextUtils
import com.syvazo.basic.utils.StringUtils
import com.syvazo.basic.utils.UiUtils
import com.syvazo.daydance.R
import com.syvazo.daydance.activity.SimplePlayerVideoActivity
import com.syvazo.daydance.databinding.ItemContentRowBinding
import com.syvazo.daydance.databinding.ItemFreeCourseBinding
import com.ixdatia.datasdk.model.CourseData
import com.ixdatia.datasdk.utils.HashMapReplaceNull
import app.stats.EventReporter
import navigation.CourseNavigator
import imageloader.ImageLoader
import imageloader.ImageRequestBuilder

open class VerticalListView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Invoked first on every row click of both kinds, including locked free rows that then do
     * nothing else.
     */
    var onItemClickListener: ((CourseData, Int) -> Unit)? = null

    /**
     * color is passed to setSolidAndStrokeColor on the row content, and deviver toggles the bottom
     * divider.
     */
    fun addContentRow(
            container: LinearLayout,
            course: CourseData,
            position: Int,
            color: Int = -1,
            deviver: Boolean = true
    ) {
        val row = ItemContentRowBinding.inflate(LayoutInflater.from(context))
        row.tvName.text = course.title
        if (!TextUtils.isEmpty(course.time_span)) {
            row.tvTime.text = course.time_span
            row.tvTime.visibility = VISIBLE
        } else {
            row.tvTime.visibility = GONE
        }
        if (!TextUtils.isEmpty(course.description)) {
            row.tvTag.text = course.description
            row.tvTag.visibility = VISIBLE
        } else {
            // INVISIBLE rather than GONE, so the tag keeps its space and row heights stay aligned
            // when descriptions are missing.
            row.tvTag.visibility = INVISIBLE
        }
        if (!TextUtils.isEmpty(course.price)) {
            // The price string is normalised by formatNumber, shortened by formatCountShort, then
            // followed by the currency suffix.
            val value = NumberTextUtils.formatNumber(course.price)
            row.tvPrice.text = "${StringUtils.formatCountShort(value)}元"
            row.tvPrice.visibility = VISIBLE
        } else {
            row.tvPrice.visibility = GONE
        }

        // The original-price value and its label are shown or hidden together.
        if (!TextUtils.isEmpty(course.origin_price)) {
            val value = NumberTextUtils.formatNumber(course.origin_price)
            row.tvRealPrice.text = "${StringUtils.formatCountShort(value)}元"
            row.tvRealPrice.visibility = VISIBLE
            row.tvRealPriceText.visibility = VISIBLE
        } else {
            row.tvRealPrice.visibility = GONE
            row.tvRealPriceText.visibility = GONE
        }


        if (!TextUtils.isEmpty(course.student_num)) {
            row.tvEnrollCount.text = "${StringUtils.formatCountShort(course.student_num)}人已报名"
            row.tvEnrollCount.visibility = VISIBLE
        } else {
            row.tvEnrollCount.visibility = GONE
        }
        row.llContent.setSolidAndStrokeColor(color, 0)
        if (deviver) {
            row.vDeviver.visibility = VISIBLE
        } else {
            row.vDeviver.visibility = GONE
        }
        // An empty cover skips loading, leaving whatever image the layout defines.
        if (!TextUtils.isEmpty(course.cover)) {
            ImageLoader.load(context, UiUtils.withTagPrefix(course.cover))
                    .placeholder(R.drawable.defaut_pic)
                    .error(R.drawable.defaut_pic)
                    .into(row.ivRectangle)
        }
        // course and position are captured per row, so each click reports its own item.
        row.root.setOnClickListener { onContentClick(course, position, it) }

        container.addView(row.root)
    }

    fun addFreeCourseRow(
            container: LinearLayout,
            course: CourseData,
            position: Int,
            color: Int,
            deviver: Boolean,
            courseId: String?
    ) {
        val row = ItemFreeCourseBinding.inflate(LayoutInflater.from(context))
        // The day label is one-based: position 0 shows day 1.
        row.tvDay.text = "第${position + 1}天"
        if (!TextUtils.isEmpty(course.cover)) {
            // Loaded as a bitmap; CoverImageCallback holds this row's binding and sets the image
            // when it arrives.
            ImageLoader.loadBitmap(context, UiUtils.withTagPrefix(course.cover))
                    .intoBitmap(CoverImageCallback(row))
        }
        // An empty title or intro leaves the layout's default text in place.
        if (!TextUtils.isEmpty(course.title)) {
            row.tvName.text = course.title
        }
        if (!TextUtils.isEmpty(course.intro)) {
            row.tvTag.text = course.intro
        }
        // Only exactly 0 locks the row; any other value shows the unlocked state.
        if (course.freeCourseOpen == 0) {
            row.ivLock.visibility = VISIBLE
            row.tvWatch.text = "待解锁"
            row.tvWatch.setSolidAndStrokeColor(
                    context.resources.getColor(R.color.c_999999),
                    0
            )
        } else {
            row.ivLock.visibility = GONE
            row.tvWatch.text = "立即观看"
            row.tvWatch.setSolidAndStrokeColor(
                    context.resources.getColor(R.color.c_fd664b),
                    0
            )
        }
        // courseId comes from the section, not from the row's own CourseData.
        row.root.setOnClickListener {
            onPlayableClick(course, position, courseId, it)
        }
        container.addView(row.root)
    }

    private fun onContentClick(data: CourseData, position: Int, view: View) {
        onItemClickListener?.invoke(data, position)
        CourseNavigator.openCourse(context, data, data.pstitle)
    }

    private fun onPlayableClick(data: CourseData, position: Int, courseId: String?, it: View) {
        onItemClickListener?.invoke(data, position)
        // Locked rows still notify onItemClickListener but never start playback.
        if (data.freeCourseOpen == 0) return
        val playTimeListener = PlayTimeTracker(this, courseId, data, position)
        // The tracker is set on the player before launch, so it is in place when elapsed time is
        // reported.
        SimplePlayerVideoActivity.setSimplePlayerCallBack(playTimeListener)
        SimplePlayerVideoActivity.newInstance(context, data.videoUrl, data.cover)
    }

    /**
     * Public so PlayTimeTracker can call it; p_times is always sent, and the other keys are added
     * only when non-empty, for example a null courseId adds no p_courseid.
     */
    fun trackPlayEvent(courseId: String?, times: String, title: String?, days: String?) {
        val params: MutableMap<String, String?> = HashMapReplaceNull()
        params["p_times"] = times
        if (!TextUtils.isEmpty(courseId)) {
            params["p_courseid"] = courseId
        }

        if (!TextUtils.isEmpty(title)) {
            params["p_stitle"] = title
        }

        if (!TextUtils.isEmpty(days)) {
            params["p_days"] = days
        }
        EventReporter.reportEventWithParams("e_taiji_app_play_pt", params)
    }

    class CoverImageCallback(
            private val binding: ItemFreeCourseBinding,
    ) : ImageRequestBuilder.BitmapCallback {
        override fun onResourceReady(bitmap: Bitmap) {
            binding.ivRectangle.setImageBitmap(bitmap)
        }
    }

    // Reports the watched time once the player hands back a positive value.
    class PlayTimeTracker(
            private val view: VerticalListView,
            private val courseId: String?,
            private val data: CourseData,
            private val position: Int
    ) : SimplePlayerVideoActivity.PlayTimeListener {

        /**
         * Zero or negative times are dropped. Days is position + 1, matching the row's day label,
         * so the third row reports 3.
         */
        override fun onElapsed(time: Long) {
            if (time > 0) {
                view.trackPlayEvent(
                        courseId,
                        time.toString(),
                        data.title,
                        (position + 1).toString()
                )
            }
        }
    }
}
