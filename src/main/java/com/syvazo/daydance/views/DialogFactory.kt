/*
 * Shows at most one CustomDialog at a time through a process-wide weak reference. showCustomDialog
 * first dismisses any dialog still held, then builds a new one from its arguments, sizes it in
 * landscape, shows it and stores it. dismiss() closes and forgets the held dialog. Each dialog's
 * dismiss listener also forgets it, but only if it is still the one held.
 */
package com.syvazo.daydance.views

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import com.syvazo.basic.utils.ScreenUtils
import com.syvazo.daydance.R
import java.lang.ref.WeakReference

object DialogFactory {
    private const val TAG = "DialogFactory"

    @SuppressLint("StaticFieldLeak")
    private var dialog: WeakReference<Dialog>? = null

    @JvmStatic
    fun showCustomDialog(
        context: Context,
        cancelable: Boolean = true,
        canceledOnTouchOutside: Boolean = true,
        title: CharSequence? = "",
        content: CharSequence? = "",
        confirm: CharSequence? = "知道了",
        showTop: Boolean = false,
        showBottom: Boolean = false,
        // 横屏时对话框宽度占屏幕宽度的比例
        widthRatio: Float = 0.6f,
        gravity: Int = Gravity.CENTER,
        customContentViewId: Int = -1,
        bindCallback: ((View) -> Unit)? = null,
        confirmListener: (() -> Unit)? = null,
        closeListener: (() -> Unit)? = null,
        dismissListener: (() -> Unit)? = null,
    ): CustomDialog {
        // Closing the previous dialog here also triggers its own dismissListener.
        dismiss()
        // With the defaults, title and content are blank and hidden, and the confirm button shows
        // its default label. The customContentViewId of -1 cannot be inflated, so the standard
        // container stays.
        val customDialog = CustomDialog
            .Builder(context)
            .setCancelable(cancelable)
            .setCanceledOnTouchOutside(canceledOnTouchOutside)
            .setTitle(title)
            .setContent(content)
            .setConfirm(confirm)
            .setShowTop(showTop)
            .setShowBottom(showBottom)
            .setCustomContentView(customContentViewId)
            .setCustomBindCallback(bindCallback)
            .setConfirmListener(confirmListener)
            .setCloseListener(closeListener)
            .create()
        customDialog.setOnDismissListener {
            dismissListener?.invoke()
            // Dismiss callbacks are delivered after dismissal is posted, so a newer dialog may
            // already be stored. The identity check keeps an older dialog from clearing it.
            if (dialog?.get() === customDialog) {
                dialog?.clear()
                dialog = null
            }
        }

        // The ratio is clamped to 0..1, and a result of 0 falls back to 0.6. For example, -0.5
        // becomes 0.6, 1.5 becomes 1 and 0.8 stays.
        var validRatio = widthRatio.coerceAtLeast(0f).coerceAtMost(1f)
        if (0f == validRatio) {
            validRatio = 0.6f
        }
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            customDialog.window?.let { window ->
                val lp = window.attributes
                lp.width = (ScreenUtils.getDisplayWidth(context) * validRatio).toInt()
                lp.gravity = gravity
                window.attributes = lp
                // Every BOTTOM bit is required. BOTTOM and BOTTOM|CENTER_HORIZONTAL get the bottom
                // animation, but CENTER shares only the vertical-centre bit and does not.
                if ((gravity and Gravity.BOTTOM) == Gravity.BOTTOM) {
                    window.setWindowAnimations(R.style.bottom_dialog_animation)
                }
            }
        }
        customDialog.show()
        this.dialog = WeakReference<Dialog>(customDialog)
        return this.dialog!!.get() as CustomDialog
    }

    @JvmStatic
    fun dismiss() {
        // Any exception from dismiss is swallowed, and the finally block forgets the reference
        // whether dismissal succeeded or threw.
        try {
            dialog?.get()?.dismiss()
        } catch (e: Exception) {
            // 其他未知异常
            dialog?.clear()
            dialog = null

        } finally {
            // 无论是否发生异常，都清理资源
            dialog?.clear()
            dialog = null
        }
    }
}
