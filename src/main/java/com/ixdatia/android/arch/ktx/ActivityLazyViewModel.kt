/*
 * Supplies a ViewModel of the given class, scoped to the activity, as a function that Kotlin's
 * lazy can take.
 */
package com.ixdatia.android.arch.ktx

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ActivityLazyViewModel<T : ViewModel>(private val activity: FragmentActivity, private val modelClass: Class<T>) : () -> T {
    override fun invoke(): T {
        val provider = ViewModelProvider(activity)
        // Later calls return the same instance, which stays in the activity's store.
        return provider.get(modelClass)
    }
}
