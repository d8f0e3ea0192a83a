/*
 * Maps an integer transition type to a pair of animation resources and applies the pair as an
 * activity's pending transition. applyTransition and applyTransitionPair share the same types.
 * Type 0 and unknown values slide, 1 and 4 turn animation off, 2 pairs a fade with a bottom slide,
 * and 3 reads the animations from the "custom_trans_animation" int array in the activity's intent.
 * A BaseActivity goes through superOverridePendingTransition, any other activity uses
 * overridePendingTransition, and a null activity makes the call do nothing.
 */
package com.syvazo.basic.utils

import android.app.Activity
import com.syvazo.daydance.R
import com.syvazo.daydance.app.BaseActivity

class ActivityTransitions {

    companion object {
        const val alphaInAnim = R.anim.alpha_in
        const val alphaOutAnim = R.anim.alpha_out
        const val slideInLeftAnim = R.anim.slide_in_left
        const val slideOutRightAnim = R.anim.slide_out_right
        // 进入动画，出去动画
        const val slideInRightAnim = R.anim.slide_in_right
        const val slideOutLeftAnim = R.anim.slide_out_left
        const val slideInFromBottomQuickAnim = R.anim.slide_in_from_bottom_quick
        const val halfFadeOutAnim = R.anim.half_fade_out
        const val slideOutToBottomQuickAnim = R.anim.slide_out_to_bottom_quick
        const val halfFadeInAnim = R.anim.half_fade_in
    }

    fun applyTransition(activity: Activity?, transitionType: Int) {
        val enter: Int
        val exit: Int

        when (transitionType) {
            0 -> {
                enter = slideInLeftAnim
                exit = slideOutRightAnim
            }
            1 -> {
                enter = 0
                exit = 0
            }
            2 -> {
                enter = halfFadeInAnim
                exit = slideOutToBottomQuickAnim
            }
            3 -> {
                // Type 3 needs the extra to be present, since the !! below throws when it is
                // absent or the activity is null. Four or more entries use entries 2 and 3, two or
                // three use entries 0 and 1, and fewer mean no animation; for example [a, b, c, d]
                // gives enter c, exit d.
                val customAnim = activity?.intent?.getIntArrayExtra("custom_trans_animation")
                when {
                    customAnim!!.size >= 4 -> {
                        enter = customAnim[2]
                        exit = customAnim[3]
                    }
                    customAnim.size >= 2 -> {
                        enter = customAnim[0]
                        exit = customAnim[1]
                    }
                    else -> {
                        enter = 0
                        exit = enter
                    }
                }
            }
            4 -> {
                enter = 0
                exit = 0
            }
            else -> {
                enter = slideInLeftAnim
                exit = slideOutRightAnim
            }
        }
        // as? yields null for any activity that is not a BaseActivity, which sends the call to the
        // elvis branch.
        val baseActivity = activity as? BaseActivity
        baseActivity?.superOverridePendingTransition(enter, exit)
            ?: activity?.overridePendingTransition(enter, exit)
    }

    fun applyTransitionPair(activity: Activity?, transitionType: Int) {
        // 进入时新页面，退出时新页面, 当前页面动画
        var enter: Int
        var exit: Int
        // -1 marks that no third animation was given and is replaced by exit at the end, so only
        // type 3 can make exit2 differ from exit.
        var exit2 = -1

        when (transitionType) {
            0 -> {
                enter = slideInRightAnim
                exit = slideOutLeftAnim
            }
            1 -> {
                enter = 0
                exit = 0
            }
            2 -> {
                enter = slideInFromBottomQuickAnim
                exit = halfFadeOutAnim
            }
            3 -> {
                val customAnim = activity?.intent?.getIntArrayExtra("custom_trans_animation")
                when {
                    // [a, b, c] gives enter a, exit c, and [a, b] gives enter a, exit b. Unlike
                    // applyTransition, entries 0 and 1 are read even when four or more are given.
                    customAnim!!.size >= 2 -> {
                        enter = customAnim[0]
                        exit = customAnim[1]
                        if (customAnim.size > 2) {
                            exit2 = customAnim[2]
                        }
                    }
                    else -> {
                        enter = 0
                        exit = enter
                    }
                }
            }
            4 -> {
                enter = 0
                exit = 0
            }
            else -> {
                enter = slideInRightAnim
                exit = slideOutLeftAnim
            }
        }
        if (exit2 == -1) exit2 = exit
        val baseActivity = activity as? BaseActivity
        // The pair applied is enter with exit2, so exit only counts through the fallback above.
        baseActivity?.superOverridePendingTransition(enter, exit2)
            ?: activity?.overridePendingTransition(enter, exit2)
    }
}
