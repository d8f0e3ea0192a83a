package com.syvazo.daydance.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * `by viewBinding()`: on first use, binds the view that the activity's setContentView has put in
 * place, through the binding's static bind(View).
 */
internal inline fun <reified T : ViewBinding> Activity.viewBinding(): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    val root = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
    T::class.java.getMethod("bind", View::class.java).invoke(null, root) as T
}
