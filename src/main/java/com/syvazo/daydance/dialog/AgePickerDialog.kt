package com.syvazo.daydance.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.PopupWindow
import com.syvazo.daydance.R
import com.syvazo.daydance.databinding.DialogAgePickerBinding

/**
 * A bottom popup with the age wheel. Confirm hands the age the wheel shows to the listener and
 * closes; cancel only closes.
 */
class AgePickerDialog(activity: Activity) :
    PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    private val binding = DialogAgePickerBinding.inflate(activity.layoutInflater)
    private var onSelected: ((Int) -> Unit)? = null

    init {
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            dismiss()
            onSelected?.invoke(binding.agePickerView.selectedAge)
        }
        contentView = binding.root
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        animationStyle = R.style.bottom_dialog_animation
    }

    fun setOnSelected(listener: (Int) -> Unit) {
        onSelected = listener
    }

    /**
     * Scrolls the wheel to the age; one outside the wheel's range leaves it where it is.
     */
    fun setAge(age: Int) {
        binding.agePickerView.setDefaultAge(age)
    }
}
