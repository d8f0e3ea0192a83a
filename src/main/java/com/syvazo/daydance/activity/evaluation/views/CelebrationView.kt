/*
 * Plays a celebration animation from a raw resource in an overlay and reports the end of the
 * animation to an optional listener. The animation and its end callback are attached at
 * construction. showCelebration makes the view visible and starts playback, and the end callback
 * forwards to whatever listener setOnAnimationEndListener last stored.
 */
package com.syvazo.daydance.activity.evaluation.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.syvazo.daydance.R
import com.syvazo.daydance.databinding.ViewCelebrationBinding

/**
 * 庆祝动画视图
 */
class CelebrationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    
    /**
     * The layout is inflated into this FrameLayout on first access, which happens during init
     * through playAnimation.
     */
    private val binding: ViewCelebrationBinding by lazy {
        ViewCelebrationBinding.inflate(LayoutInflater.from(context), this)
    }
    
    private var animationEndListener: OnAnimationEndListener? = null
    
    init {
        // 加载动画
        playAnimation()
        // 设置背景透明，这样就能看到下面的背景
        setBackgroundColor(Color.parseColor("#00FFFFFF"))
    }
    
    private fun playAnimation() {
        binding.lottieView.apply {
            setAnimation(R.raw.celebration)
            // 设置动画结束监听器
            addAnimatorListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {
                }
                
                // The listener is read when the animation ends, so a listener set after
                // showCelebration still receives the call.
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    // 动画结束时通知监听器
                    animationEndListener?.onCelebrationEnd()
                }
                
                override fun onAnimationCancel(animation: android.animation.Animator) {
                }
                
                override fun onAnimationRepeat(animation: android.animation.Animator) {
                }
            })
        }
    }
    
    /**
     * 显示庆祝动画
     */
    fun showCelebration() {
        visibility = View.VISIBLE
        binding.lottieView.playAnimation()
    }
    
    /**
     * 设置动画结束监听器
     */
    fun setOnAnimationEndListener(listener: OnAnimationEndListener?) {
        this.animationEndListener = listener
    }
    
    /**
     * 动画结束监听器接口
     */
    interface OnAnimationEndListener {
        fun onCelebrationEnd()
    }
}
