/*
 * Activity helpers: a reified startActivity extension that launches T with optional extras, a
 * lookup that unwraps a Context to its Activity, and a liveness check.
 */
package com.syvazo.basic.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle

object ActivityUtils {

    /**
     * inline with reified lets T::class.java resolve at the call site, so callers write
     * startActivity<Target>().
     */
    inline fun <reified T : Activity> Activity.startActivity(bundle: Bundle? = null) {
        val intent = Intent(this, T::class.java)
        bundle?.let { intent.putExtras(it) }
        startActivity(intent)
    }

    /**
     * 获取ContextWrapper 背后的activity
     */
    @JvmStatic
    fun getActivityFromContext(ctx: Context?): Activity? {
        if (ctx is Activity) return ctx
        var current: Context? = ctx
        // Walks the baseContext chain, so an Activity nested under several wrappers is still
        // found; a chain that ends in a non-wrapper context gives null.
        while (current is ContextWrapper) {
            if (current is Activity) return current
            else current = current.baseContext
        }
        return null
    }

    @JvmStatic
    fun isActivityAlive(activity: Activity?): Boolean {
        // False for a null, finishing or destroyed activity.
        return activity != null && !activity.isFinishing && !activity.isDestroyed
    }

}
