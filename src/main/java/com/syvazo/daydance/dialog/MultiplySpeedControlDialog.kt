package com.syvazo.daydance.dialog

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.fragment.app.FragmentActivity

import com.syvazo.basic.utils.DensityUtils
import com.syvazo.basic.utils.ScreenUtils
import com.syvazo.daydance.R
import com.syvazo.daydance.databinding.DialogMultiplySpeedBinding

import androidx.core.content.res.ResourcesCompat

/**
 * A dialog to allow the user to select playback speed of a media
 *
 * The dialog has five options - 2.0x, 1.5x, 1.25x, 1.0x, 0.5x and
 * upon selecting a particular option, it will emit the selected speed in a callback and close the
 * dialog
 *
 * @param activity A [FragmentActivity] instance, used for its requested orientation and resources
 */
class MultiplySpeedControlDialog(private val activity: FragmentActivity) : Dialog(activity, R.style.NewDialog), View.OnClickListener {

    interface OnSpeedSelectedListener {
        /**
         * Notify callback with selected speed
         *
         * @param speed Selected speed by user
         */
        fun onSpeedSelected(speed: Float)
    }

    private var listener: OnSpeedSelectedListener? = null
    /**
     * The first access inflates the binding and makes its root the content view, replacing any
     * content set before it.
     */
    val binding: DialogMultiplySpeedBinding by lazy {
        DialogMultiplySpeedBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    /**
     * Must always equal one of the values in speedByViewId, because onClick looks up the selected
     * view from it.
     */
    private var currentSpeed = 1.0f
    /**
     * Each speed is exact in binary floating point, so == comparisons with currentSpeed match
     * reliably. The values are distinct, so at most one view matches a given speed.
     */
    private val speedByViewId = hashMapOf(
        R.id.tv_speed_2_0 to 2.0f, R.id.tv_speed_1_5 to 1.5f, R.id.tv_speed_1_25 to 1.25f,
        R.id.tv_speed_1_0 to 1.0f, R.id.tv_speed_0_5 to 0.5f
    )

    fun initViews() {
        // Starts highlighted to match the initial currentSpeed of 1.0x.
        binding.tvSpeed10.isSelected = true

        binding.tvSpeed20.setOnClickListener(this)
        binding.tvSpeed15.setOnClickListener(this)
        binding.tvSpeed125.setOnClickListener(this)
        binding.tvSpeed10.setOnClickListener(this)
        binding.tvSpeed05.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
    }

    /**
     * Reset speed selection to 1.0x
     */
    fun resetSpeedSelection() {
        currentSpeed = 1.0f
        binding.tvSpeed10.isSelected = true
        binding.tvSpeed20.isSelected = false
        binding.tvSpeed15.isSelected = false
        binding.tvSpeed125.isSelected = false
        binding.tvSpeed05.isSelected = false
    }

    /**
     * Set the listener notified of the selected speed
     *
     * @param listener An instance of [OnSpeedSelectedListener]
     */
    fun setListener(listener: OnSpeedSelectedListener?) {
        this.listener = listener
    }

    /**
     * set text color of the multiple views where orientation matters.
     *
     * @param color @ColorRes id
     * @param views varargs param of views
     */
    private fun setTextColors(@ColorRes color: Int, vararg views: TextView) {
        views.forEach {
            // Uses a color state list so the text color follows each view's selected state.
            it.setTextColor(ResourcesCompat.getColorStateList(activity.resources, color, activity.theme))
        }
    }

    /**
     * set visibility of views.
     *
     * @param visibility view visibility
     * @param views view param of views
     */
    private fun setViewsVisibility(visibility: Int, vararg views: View) {
        views.forEach {
            it.visibility = visibility
        }
    }

    /**
     * Listener callback when any of the views are clicked
     *
     * @param view View that is clicked
     */
    override fun onClick(view: View) {
        if (view == binding.tvCancel) {
            dismiss()
            return
        }
        // Tapping the speed that is already selected does nothing. No callback fires and the
        // dialog stays open.
        if (currentSpeed == speedByViewId[view.id]) return
        // Clears the highlight on the previously selected option. This throws if currentSpeed
        // matches no entry.
        speedByViewId.filter { it.value == currentSpeed }.keys.elementAt(0).run {
            findViewById<View>(this).isSelected = false
        }
        // Only the five speed views and cancel use this listener, and cancel returned above, so
        // this id is a key.
        currentSpeed = speedByViewId[view.id]!!
        view.isSelected = true

        // A null listener still dismisses. The speed is only kept in currentSpeed.
        listener?.onSpeedSelected(currentSpeed)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_multiply_speed, null))
        setCanceledOnTouchOutside(true)
        initViews()
    }

    override fun show() {
        // The first show() runs onCreate, so the binding views exist before they are styled below.
        super.show()
        val window = window
        val attrs = window?.attributes
        // Orientations not listed here, such as unspecified or sensor, leave the window attributes
        // and styling unchanged.
        when (activity.requestedOrientation) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT, ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT -> {
                attrs?.width = WindowManager.LayoutParams.MATCH_PARENT
                attrs?.dimAmount = 0.55f
                // Half the display height less 26dp. For example, a 1920px display where 26dp is
                // 78px gives 960 - 78 = 882px.
                attrs?.height = ScreenUtils.getDisplayHeight() / 2 - DensityUtils.dpToPxAppTruncated(26f)
                setViewsVisibility(View.VISIBLE, binding.divider1, binding.divider2, binding.divider3, binding.divider4, binding.divider5)
                setTextColors(
                    R.color.selector_multiply_speed_portrait, binding.tvSpeed20, binding.tvSpeed15,
                    binding.tvSpeed125, binding.tvSpeed10, binding.tvSpeed05
                )
                binding.tvCancel.setTextColor(Color.parseColor("#575757"))
                binding.rlRoot.setBackgroundResource(R.drawable.shape_fffffff_st_r8_top)
                window?.setWindowAnimations(R.style.dialog_bottom_in_amin)
                window?.setGravity(Gravity.BOTTOM)
            }

            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_USER,
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE,
            ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE -> {
                // A fixed 260dp-wide, full-height panel on the right with no dimming behind it.
                attrs?.width = DensityUtils.dpToPxAppTruncated(260f)
                attrs?.height = WindowManager.LayoutParams.MATCH_PARENT
                attrs?.dimAmount = 0f
                setViewsVisibility(View.GONE, binding.divider1, binding.divider2, binding.divider3, binding.divider4, binding.divider5)
                setTextColors(
                    R.color.selector_multiply_speed_landscape, binding.tvSpeed20, binding.tvSpeed15,
                    binding.tvSpeed125, binding.tvSpeed10, binding.tvSpeed05
                )
                binding.tvCancel.setBackgroundColor(Color.TRANSPARENT)
                binding.tvCancel.setTextColor(Color.parseColor("#B0B0B0"))
                binding.rlRoot.setBackgroundResource(R.drawable.shape_92000000_rect)
                window?.setWindowAnimations(R.style.dialog_right_in_amin)
                window?.setGravity(Gravity.RIGHT)
            }
        }

        // Writing the attributes back applies the width, height and dim changes made above.
        window?.attributes = attrs
    }
}
