/*
 * A vertical, centred tab-bar item that shows an icon above a label and switches between a
 * selected and an unselected look. The init block reads styled attributes into the public m*
 * fields, or keeps the defaults when no attributes are given. It then builds the ImageView and
 * TDTextView children and applies the look chosen by isSelect. Callers change isSelect and then
 * call defaultEvent to restyle the item. Only the selected path can play a short scale animation
 * on the icon, and the lateinit image and text fields exist only once init has run.
 */
package com.syvazo.daydance.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import com.syvazo.daydance.R
import com.syvazo.daydance.views.tdwidget.TDTextView
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import androidx.core.content.ContextCompat

class HomeBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Selected-state colour and size; the size is in pixels because selectEvent applies it with
     * COMPLEX_UNIT_PX.
     */
    var mTextSelectColor = 0
    var mTextSelectSize = 0f
    /**
     * Unselected label size, also in pixels, applied by unSelectEvent.
     */
    var mTextSize = 0f
    var mTextColor = 0
    var mImageSource: Int
    var mSelectImageSource: Int
    /**
     * Gap in pixels between icon and label; it is applied once as the label's top margin in
     * addTextView, so changing it after construction does not move the label.
     */
    var mSpace = 0f
    var mText: String
    /**
     * Picks the look that defaultEvent applies; assigning it alone does not restyle the view.
     */
    var isSelect = false

    lateinit var image: ImageView
    lateinit var text: TDTextView
    /**
     * Called before addTextView so the icon is the first child and sits above the label in this
     * vertical layout.
     */
    private fun addImageView() {
        image = ImageView(context)
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        image.layoutParams = params
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(image)
    }

    private fun addTextView() {
        text = TDTextView(context)
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        text.layoutParams = params
        text.setGravity(Gravity.CENTER)
        text.setText(mText)
        // The margin is written into the params already attached to the label, so the cast to this
        // LinearLayout's LayoutParams holds.
        val layoutParams = text.layoutParams as LayoutParams
        layoutParams.topMargin = mSpace.toInt()
        addView(text)
    }

    /**
     * 默认选择
     */
    fun defaultEvent(hasAnim: Boolean = false) {
        // hasAnim only matters on the selected path; unselecting never animates.
        if (!isSelect) unSelectEvent() else selectEvent(hasAnim)
    }

    /**
     * 选中事件
     */
    private fun selectEvent(hasAnim: Boolean = false) {
        image.setImageResource(mSelectImageSource)
        text.setTextColor(mTextSelectColor)
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSelectSize)
        text.setBold(true)
        text.setText(mText)

        // Scales the icon 1 → 0.8 and then 0.8 → 1, with 80 and 60 given for the two halves,
        // 140 in total.
        if (hasAnim) {
            val animator_down_scaleX = ObjectAnimator.ofFloat(image, "scaleX", 1f, 0.8f)
            val animator_down_scaleY = ObjectAnimator.ofFloat(image, "scaleY", 1f, 0.8f)
            animator_down_scaleX.setDuration(80L)
            animator_down_scaleY.setDuration(80L)
            val downSet = AnimatorSet()
            downSet.play(animator_down_scaleX).with(animator_down_scaleY)
            downSet.setInterpolator(LinearInterpolator())
            val animator_up_scaleX = ObjectAnimator.ofFloat(image, "scaleX", 0.8f, 1f)
            val animator_up_scaleY = ObjectAnimator.ofFloat(image, "scaleY", 0.8f, 1f)
            animator_up_scaleX.setDuration(60L)
            animator_up_scaleY.setDuration(60L)
            val upSet = AnimatorSet()
            // Chaining with after(downSet) means starting upSet also starts downSet, and the
            // growth begins once the shrink ends.
            upSet.play(animator_up_scaleX).with(animator_up_scaleY).after(downSet)
            // Deceleration is set on each growth animator, while the shrink takes the linear
            // interpolator set on its whole set.
            animator_up_scaleX.setInterpolator(DecelerateInterpolator())
            animator_up_scaleY.setInterpolator(DecelerateInterpolator())
            upSet.start()
        }
    }

    /**
     * 取消选中事件
     */
    private fun unSelectEvent() {
        image.setImageResource(mImageSource)
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize)
        text.setTextColor(mTextColor)
        text.setBold(false)
        text.setText(mText)
    }

    /**
     * Pushes the current mText to the label without touching colour, size or weight, so mText must
     * be assigned first.
     */
    fun setText() {
        text.setText(mText)
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // Defaults used when there are no attributes; the attribute branch below replaces them.
        mImageSource = R.mipmap.icon_main_home_n
        mSelectImageSource = R.mipmap.icon_main_home_p
        mText = "首页"
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.HomeBottomView
            )
            mTextSelectColor = typedArray.getColor(
                R.styleable.HomeBottomView_hb_selectTextColor,
                ContextCompat.getColor(context, R.color.C_1_FE4545)
            )
            // Both text sizes fall back to 11dp converted for the current density, e.g. 33px at a
            // density of 3.0.
            mTextSelectSize =
                typedArray.getDimension(
                    R.styleable.HomeBottomView_hb_selectTextSize,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11f, resources.displayMetrics)
                )
            mTextSize = typedArray.getDimension(
                R.styleable.HomeBottomView_hb_normalTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11f, resources.displayMetrics)
            )
            mTextColor = typedArray.getColor(
                R.styleable.HomeBottomView_hb_normalTextColor,
                ContextCompat.getColor(context, R.color.C_2_333333)
            )
            mImageSource = typedArray.getResourceId(
                R.styleable.HomeBottomView_hb_normalImageSource,
                R.mipmap.icon_main_home_n
            )
            mSelectImageSource = typedArray.getResourceId(
                R.styleable.HomeBottomView_hb_selectImageSource,
                R.mipmap.icon_main_home_p
            )
            // The fallback is passed raw to getDimension, so a missing hb_space gives 1 pixel, not
            // 1dp.
            mSpace = typedArray.getDimension(R.styleable.HomeBottomView_hb_space, 1f)
            // A missing hb_text leaves the default label in place.
            typedArray.getString(R.styleable.HomeBottomView_hb_text)?.let {
                mText = it
            }
            isSelect = typedArray.getBoolean(R.styleable.HomeBottomView_hb_select, false)
            typedArray.recycle()
        }
        addImageView()
        addTextView()
        // Must follow both add calls because selectEvent and unSelectEvent write to image and
        // text; no animation on first display.
        defaultEvent(false)
    }
}
