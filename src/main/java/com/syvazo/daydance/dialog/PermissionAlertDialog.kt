/*
 * Shows a centered, full-width, dimmed dialog asking for a permission and reports the user's
 * answer through the callback, true for grant and false for deny. onCreate sizes the window, fills
 * in the message and image, and wires both buttons, and each button dismisses the dialog before
 * invoking the callback. Back presses and outside touches do not close it, so the user leaves
 * through deny or grant.
 */
package com.syvazo.daydance.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import com.bumptech.glide.Glide
import com.syvazo.daydance.R
import com.syvazo.daydance.databinding.DialogPermissionAlertBinding

class PermissionAlertDialog(context: Context, private val message: String?, private val callback: (Boolean) -> Unit) :
    Dialog(context, R.style.NewDialog) {

    /**
     * First access inflates the layout and makes its root the content view, replacing the view set
     * in onCreate, so the listeners attach to the views on screen.
     */
    val binding: DialogPermissionAlertBinding by lazy {
        DialogPermissionAlertBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    private fun onDenyClicked() {
        dismiss()
        callback.invoke(false)
    }

    private fun onGrantClicked() {
        dismiss()
        callback.invoke(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_permission_alert)
        val window = this@PermissionAlertDialog.window
        if (window != null) {
            val lp = window.attributes
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.dimAmount = 0.55f
            window.setGravity(Gravity.CENTER)
            window.attributes = lp
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // A null or empty message keeps the layout's own text.
            if (!message.isNullOrEmpty()) binding.tvMessage.text = message
            binding.tvDeny.setOnClickListener { onDenyClicked() }
            binding.tvGrant.setOnClickListener { onGrantClicked() }
            Glide.with(this@PermissionAlertDialog.context).load(R.drawable.storage_permission)
                .into(binding.ivImg)
        }
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
