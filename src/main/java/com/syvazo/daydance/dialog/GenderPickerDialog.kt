package com.syvazo.daydance.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.PopupWindow
import com.syvazo.daydance.R
import com.syvazo.daydance.databinding.DialogGenderPickerBinding

/**
 * A bottom popup to pick 男 or 女. Tapping an option marks it selected; confirm hands the selected
 * label to the listener and closes, cancel only closes.
 */
class GenderPickerDialog(activity: Activity) :
    PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    private val binding = DialogGenderPickerBinding.inflate(activity.layoutInflater)
    private var onSelected: ((String) -> Unit)? = null
    private var current: String = FEMALE

    init {
        binding.tvMale.text = MALE
        binding.tvFemale.text = FEMALE
        binding.tvMale.setOnClickListener { setCurrent(MALE) }
        binding.tvFemale.setOnClickListener { setCurrent(FEMALE) }
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            dismiss()
            onSelected?.invoke(current)
        }
        setCurrent(current)
        contentView = binding.root
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        animationStyle = R.style.bottom_dialog_animation
    }

    fun setOnSelected(listener: (String) -> Unit) {
        onSelected = listener
    }

    /**
     * Takes the label shown on the profile; anything other than 男 selects 女, as the profile
     * shows every other gender code as 女.
     */
    fun setCurrent(gender: String) {
        current = if (TextUtils.equals(gender, MALE)) MALE else FEMALE
        binding.tvMale.isSelected = current == MALE
        binding.tvFemale.isSelected = current == FEMALE
    }

    companion object {
        private const val MALE = "男"
        private const val FEMALE = "女"
    }
}
