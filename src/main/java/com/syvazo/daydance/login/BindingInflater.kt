/*
 * Inflates ActivityLoginOneKeyBinding by reflectively calling its static inflate(LayoutInflater)
 * with the activity's inflater, then installs the binding's root as the activity's content view
 * and returns the binding.
 */
package com.syvazo.daydance.login

import android.app.Activity
import android.view.LayoutInflater

import com.syvazo.daydance.databinding.ActivityLoginOneKeyBinding

class BindingInflater(private val activity: Activity) :
    () -> ActivityLoginOneKeyBinding {
    override fun invoke(): ActivityLoginOneKeyBinding {
        val layoutInflater = activity.layoutInflater
        val inflate = ActivityLoginOneKeyBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        )
            .invoke(null, layoutInflater) as ActivityLoginOneKeyBinding
        activity.setContentView(inflate.root)
        return inflate
    }
}
