package com.syvazo.getui.activity

import android.app.Activity
import android.os.Bundle

/**
 * description：个推 的拉起页面：推送服务通过它拉起应用，打开后即把应用带到前台并关闭自己
 */
class InvokeActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        packageManager.getLaunchIntentForPackage(packageName)?.let {
            if (isTaskRoot) {
                startActivity(it)
            }
        }
        finish()
    }
}
