/*
 * Builds the about-page binding by calling its static inflate(LayoutInflater) through reflection
 * with the activity's inflater, sets the root as the content view and returns it, serving as the
 * lazy initializer.
 */
package com.syvazo.daydance.activity

import android.app.Activity
import android.view.LayoutInflater
import com.syvazo.daydance.databinding.ActivityAboutUsBinding

internal class AboutUsBindingLoader(private val activity: Activity): () -> ActivityAboutUsBinding {
    override fun invoke(): ActivityAboutUsBinding {
        val inflate = ActivityAboutUsBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
        val binding = inflate.invoke(null, activity.layoutInflater) as ActivityAboutUsBinding
        activity.setContentView(binding.root)
        return binding
    }
}
