package com.syvazo.daydance.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.syvazo.daydance.R
import com.syvazo.daydance.databinding.DialogCommonConfirmBinding

/**
 * A bottom confirm popup with a title, an optional content line and cancel/confirm buttons. Each
 * button closes the popup first and then runs its callback; closing it by a touch outside or Back
 * runs neither.
 */
class ConfirmDialog(
    activity: Activity,
    title: String?,
    content: String?,
    cancelText: String?,
    confirmText: String?,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit
) : PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    private val binding = DialogCommonConfirmBinding.inflate(activity.layoutInflater)

    init {
        binding.tvTitle.text = title
        binding.tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        // An empty content string leaves only the title above the buttons.
        binding.tvContent.text = content
        binding.tvContent.visibility = if (content.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.btnCancel.text = cancelText
        binding.btnConfirm.text = confirmText
        binding.btnCancel.setOnClickListener {
            dismiss()
            onCancel()
        }
        binding.btnConfirm.setOnClickListener {
            dismiss()
            onConfirm()
        }
        contentView = binding.root
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        animationStyle = R.style.bottom_dialog_animation
    }
}
