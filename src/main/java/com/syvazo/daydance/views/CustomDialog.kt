/*
 * Builds and shows a modal dialog whose title, message, confirm button, top image, bottom close
 * view and optional caller-supplied content view are each shown or hidden from one set of values.
 * Builder collects those values in a CustomParams, and create() constructs the dialog and has
 * CustomParams.apply push them through the private setters, so the dialog is configured before
 * show() is called. Every setter reaches the views through the lazy binding. In landscape, show()
 * wraps the platform show with window adjustments from ScreenUtils and StatusBarUtils.
 */
package com.syvazo.daydance.views

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintSet
import com.syvazo.basic.utils.ScreenUtils
import com.syvazo.basic.utils.StatusBarUtils
import com.syvazo.basic.utils.UiUtils
import com.syvazo.daydance.R
import com.syvazo.daydance.databinding.DialogCustomLayoutBinding

class CustomDialog(context: Context) : Dialog(context, R.style.NewDialog) {

    /**
     * Inflated on first access. That access also calls setContentView with the new root, so it
     * replaces the layout set in init, and the views returned here are the ones on screen.
     */
    private val binding by lazy {
        val viewBinding = DialogCustomLayoutBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        viewBinding
    }

    private fun isLand(): Boolean {
        return context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * Tapping the bottom view dismisses first and only then runs the callback. A null listener
     * still leaves the tap dismissing the dialog.
     */
    private fun setCloseClickCallback(closeListener: (() -> Unit)?) {
        binding.vBottom.setOnClickListener {
            dismiss()
            closeListener?.invoke()
        }
    }

    /**
     * A null or blank label hides the button entirely: " " gives GONE while "OK" shows it.
     */
    private fun setConfirm(confirm: CharSequence?) {
        binding.tvConfirm.text = confirm
        binding.tvConfirm.visibility = if (confirm.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    private fun setConfirmClickCallback(confirmListener: (() -> Unit)?) {
        binding.tvConfirm.setOnClickListener {
            dismiss()
            confirmListener?.invoke()
        }
    }

    private fun setContent(content: CharSequence?) {
        binding.tvContent.text = content
        binding.tvContent.visibility = if (content.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    /**
     * Puts the caller's view in the container in place of whatever it held. A null view returns at
     * once and leaves the default layout untouched. The bind callback receives the container, not
     * the inserted view.
     */
    private fun setCustomContentView(
        view: View?,
        bind: ((View) -> Unit)?,
        canceledOnTouchOutside: Boolean
    ) {
        if (view == null) {
            return
        }
        val liContainer = binding.liContainer
        liContainer.removeAllViews()
        // When canceledOnTouchOutside is true, the inserted view consumes its own taps, so only
        // taps on the container around it reach the dismiss listener.
        view.isClickable = canceledOnTouchOutside
        liContainer.addView(view)
        liContainer.setPadding(0, 0, 0, 0)
        liContainer.setOnClickListener {
            dismiss()
        }
        // This must follow setOnClickListener, which turns clickable back on. When
        // canceledOnTouchOutside is false, the container then no longer dismisses on tap.
        liContainer.isClickable = canceledOnTouchOutside
        liContainer.setSolidAndStrokeColor(Color.TRANSPARENT, Color.TRANSPARENT)
        liContainer.setRippleColor(Color.TRANSPARENT)
        // Landscape keeps MATCH_PARENT. In portrait the width is the display width, cut to 70%
        // when height/width is under 4/3. A 1080x1200 display gives a ratio of 1.11 and a width of
        // 756, while 1080x2340 gives 2.17 and keeps 1080. Containers without layout params are
        // left unchanged.
        liContainer.layoutParams?.let { layoutParams ->
            var width = ViewGroup.LayoutParams.MATCH_PARENT
            if (liContainer.context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
                width = ScreenUtils.getDisplayWidth()
                val screenRatio = 1f * ScreenUtils.getDisplayHeight() / width
                UiUtils.doNothingWithLog(Log.INFO, "tagg", "screenRatio=$screenRatio")
                // 竖屏且屏幕接近方形时，宽度取屏幕宽度的 70%
                if (screenRatio < 4 / 3f) {
                    width = (width * 0.7f).toInt()
                }
            }
            layoutParams.width = width
        }
        bind?.invoke(liContainer)
    }

    private fun setCustomTitle(title: CharSequence?) {
        binding.tvTitle.text = title
        binding.tvTitle.visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    private fun setShowBottom(showBottom: Boolean) {
        binding.vBottom.visibility = if (showBottom) View.VISIBLE else View.GONE
    }

    private fun setShowTop(showTop: Boolean) {
        binding.ivTop.visibility = if (showTop) View.VISIBLE else View.GONE
    }

    init {
        setContentView(com.syvazo.daydance.R.layout.dialog_custom_layout)
    }

    /**
     * Each landscape step sits on a fixed side of super.show(). The immersive window and
     * not-focusable calls come before the window is shown; hiding system UI and restoring
     * focusability come after. In portrait this is only super.show().
     */
    override fun show() {
        if (isLand()) {
            window?.let { window ->
                StatusBarUtils.setImmersiveWindow(window)
            }
        }
        if (isLand()) {
            ScreenUtils.makeNotFocusable(window)
        }
        super.show()
        if (isLand()) {
            ScreenUtils.hideDialogSystemUi(this)
        }
        if (isLand()) {
            ScreenUtils.makeFocusable(window)
        }
    }

    class CustomParams(val context: Context) {
        var title: CharSequence? = null
        var content: CharSequence? = null
        var confirm: CharSequence? = null

        var closeListener: (() -> Unit)? = null
        var confirmListener: (() -> Unit)? = null
        var cancelable: Boolean = true
        var canceledOnTouchOutside: Boolean = true
        var showTop: Boolean = true
        var showBottom: Boolean = false
        var containerConstraintSet: ConstraintSet? = null
        var customContentView: View? = null
        var bind: ((View) -> Unit)? = null
        /**
         * Cancelable is set before canceledOnTouchOutside because
         * Dialog.setCanceledOnTouchOutside(true) also makes the dialog cancelable. So
         * setCancelable(false) only holds when canceledOnTouchOutside is false. The custom view
         * goes last so it replaces the container contents after the other views are set.
         */
        fun apply(dialog: CustomDialog) {
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)

            dialog.setCustomTitle(title)
            dialog.setContent(content)
            dialog.setConfirm(confirm)
            dialog.setConfirmClickCallback(confirmListener)
            dialog.setShowTop(showTop)
            dialog.setShowBottom(showBottom)
            dialog.setCloseClickCallback(closeListener)

            dialog.setCustomContentView(
                customContentView,
                bind,
                canceledOnTouchOutside
            )
        }
    }

    class Builder(private val context: Context) {
        /**
         * Every create() reuses this same instance, so values carry over between dialogs built
         * from one Builder.
         */
        private val p by lazy {
            CustomParams(context)
        }

        fun setCancelable(cancelable: Boolean): Builder {
            p.cancelable = cancelable
            return this
        }

        fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): Builder {
            p.canceledOnTouchOutside = canceledOnTouchOutside
            return this
        }

        fun setCloseListener(closeListener: (() -> Unit)?): Builder {
            p.closeListener = closeListener
            return this
        }

        fun setConfirm(confirm: CharSequence?): Builder {
            p.confirm = confirm
            return this
        }

        fun setConfirmListener(confirmListener: (() -> Unit)?): Builder {
            p.confirmListener = confirmListener
            return this
        }

        fun setContent(content: CharSequence?): Builder {
            p.content = content
            return this
        }

        fun setCustomBindCallback(bindCallback: ((View) -> Unit)?): Builder {
            p.bind = bindCallback
            return this
        }

        fun setCustomContentView(view: View?): Builder {
            p.customContentView = view
            return this
        }

        /**
         * Inflates against a throwaway LinearLayout without attaching, so the root gets
         * LinearLayout params from its XML attributes. Any inflation failure stores null, and the
         * dialog keeps its default container. One example is the -1 id that DialogFactory passes
         * by default.
         */
        fun setCustomContentView(@LayoutRes resources: Int): Builder {
            p.customContentView = try {
                LayoutInflater.from(context).inflate(resources, LinearLayout(context), false)
            } catch (e: Exception) {
                null
            }
            return this
        }

        fun setShowBottom(showBottom: Boolean): Builder {
            p.showBottom = showBottom
            return this
        }

        fun setShowTop(showTop: Boolean): Builder {
            p.showTop = showTop
            return this
        }

        fun setTitle(title: CharSequence?): Builder {
            p.title = title
            return this
        }

        fun create(): CustomDialog {
            return CustomDialog(p.context).apply {
                p.apply(this)
            }
        }
    }

}
