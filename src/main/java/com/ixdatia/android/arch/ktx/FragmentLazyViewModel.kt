/*
 * Supplies a ViewModel of the given class, scoped to the fragment, as a function that Kotlin's
 * lazy can take.
 */
package com.ixdatia.android.arch.ktx

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FragmentLazyViewModel<T : ViewModel>(private val fragment: Fragment, private val modelClass: Class<T>) : () -> T {
    override fun invoke(): T {
        val provider = ViewModelProvider(fragment)
        // The instance lives in the fragment's own store, not its activity's.
        return provider.get(modelClass)
    }
}
