/*
 * Gathers helpers for image URLs, dp conversion, animated ViewPager2 page changes, resource lookup
 * and dialog system-bar styling. The object holds no mutable state; animatePager keeps a per-call
 * counter captured by its listener.
 */
package com.syvazo.basic.utils

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2
import app.network2.ServerConfig
import com.syvazo.daydance.app.GlobalApplication
import config.ConfigAccessor
import kotlin.jvm.internal.Ref
import java.util.regex.Pattern

object UiUtils {
    @JvmStatic
    fun withTagPrefix(url: String): String {
        val isHttp =
            url.startsWith(ServerConfig.httpPrefix) || url.startsWith(ServerConfig.httpsPrefix)
        // Absolute http(s) URLs and empty strings pass through unchanged.
        if (TextUtils.isEmpty(url) || isHttp) {
            return url
        }
        val domain: String? = ConfigAccessor.instance.getImgDomain()
        val res: String
        // Prefix and path are joined with no separator added: domain D and path x.png give Dx.png,
        // so one of them must supply any slash.
        res = if (TextUtils.isEmpty(domain)) {
            ServerConfig.imageHost.toString() + url
        } else {
            domain + url
        }
        return res
    }


    @JvmStatic
    fun dpToPx(dp: Float): Int { //标准的dp转像素的公式
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            Resources.getSystem().displayMetrics
        )
        // Rounds half away from zero: 2.4 px gives 2, 2.5 gives 3, and -2.5 gives -3; density
        // comes from the system display metrics, not the app's resources.
        return (px + 0.5f * if (px >= 0) 1 else -1).toInt()
    }

    @JvmStatic
    fun doNothingWithEvent(info: () -> Any?) {}

    @JvmStatic
    fun doNothingWithLog(priority: Int, tag: String?, msg: String) {}


    @JvmStatic
    fun animatePager(
        viewPager: ViewPager2,
        page: Int,
        duration: Long,
        interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
        pageWidth: Int = viewPager.width
    ) {
        // Animates the total pixel distance; from item 0 to item 2 with width 1080 that is 0 to
        // 2160, and a backward move gives a negative end value.
        val animator = ValueAnimator.ofInt(0, pageWidth * (page - viewPager.currentItem))
        val previousValue = Ref.IntRef()
        animator.addUpdateListener { valueAnimator: ValueAnimator ->
            val currentValue = valueAnimator.animatedValue as Int
            // Drags only by the change since the previous frame, because fakeDragBy moves relative
            // to the current drag position.
            val currentPxToDrag = (currentValue - previousValue.element).toFloat()
            viewPager.fakeDragBy(-currentPxToDrag)
            previousValue.element = currentValue
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The fake drag begins in the start callback, before the first update callback
                // calls fakeDragBy.
                viewPager.beginFakeDrag()
            }

            override fun onAnimationEnd(animation: Animator) {
                viewPager.endFakeDrag()
            }

            override fun onAnimationCancel(animator: android.animation.Animator) {}
            override fun onAnimationRepeat(animator: android.animation.Animator) {}
        })
        animator.interpolator = interpolator
        animator.duration = duration
        animator.start()
    }

    @JvmStatic
    fun getIdentifier(name: String, type: String): Int? {
        try {
            // Android returns 0 for an unknown name; null comes back only when the lookup throws.
            return GlobalApplication.getAppContext().resources.getIdentifier(
                name, type, GlobalApplication.getAppContext().packageName
            )
        } catch (e: Exception) {
            doNothingWithLog(android.util.Log.ERROR, "tagg",  "getIdentifier: error, msg=${e.message}")
        }
        return null
    }

    @JvmStatic
    fun setTransparentNavigationBar(dialog: Dialog) {
        val window = dialog.window
        window?.navigationBarColor = Color.TRANSPARENT
    }

    @JvmStatic
    fun makeStatusBarTransparent(dialog: Dialog) {
        val window = dialog.window
        window?.apply {
            // Clearing translucent status and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS let
            // statusBarColor take effect; the layout flags let content extend under the status
            // bar.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * 匹配匿名类类名的后缀，形如 com.package.sub.class$1
     */
    @JvmField
    val anonymousSuffixPattern: Pattern = Pattern.compile("(\\$\\d+)+$")
}
