/*
 * Routes from the launching screen to MainActivity: start calls intoMain with showGuide set to
 * false, and intoMain starts MainActivity and then finishes the calling activity.
 */
package app.course

import android.app.Activity
import android.content.Intent
import app.base.viewmodel.BaseViewModel
import com.syvazo.daydance.activity.MainActivity

class SplashRouter : BaseViewModel() {


    companion object {

        fun start(activity: Activity) {
            intoMain(activity, false)
        }

        /**
         * 进入MainActivity并关闭当前Activity
         *
         * @param activity  activity
         * @param showGuide 是否显示引导页（当前未使用）
         */
        fun intoMain(activity: Activity, showGuide: Boolean) {
            "realIntoMain: showGuide = [${showGuide}]"
            try {
                activity.startActivity(Intent(activity, MainActivity::class.java))
            } catch (e: Exception) {
                activity.startActivity(Intent(activity, MainActivity::class.java))
            }
            // Finishing after the start call takes this activity off the back stack, so pressing
            // Back in MainActivity does not return here.
            activity.finish()
        }
    }


}
