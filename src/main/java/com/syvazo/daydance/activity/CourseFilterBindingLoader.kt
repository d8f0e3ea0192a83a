/*
 * Builds the course-filter binding by calling its static inflate(LayoutInflater) through
 * reflection with the activity's inflater, makes its root the content view and returns it for the
 * lazy binding property.
 */
package com.syvazo.daydance.activity

import android.app.Activity
import android.view.LayoutInflater
import com.syvazo.daydance.databinding.ActivityCourseFilterBinding

internal class CourseFilterBindingLoader(private val activity: Activity): () -> ActivityCourseFilterBinding {
    override fun invoke(): ActivityCourseFilterBinding {
        val inflate = ActivityCourseFilterBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
        val binding = inflate.invoke(null, activity.layoutInflater) as ActivityCourseFilterBinding
        activity.setContentView(binding.root)
        return binding
    }
}
