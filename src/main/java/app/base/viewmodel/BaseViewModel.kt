/*
 * Gives view models one CompositeDisposable: autoDispose registers a subscription in it, and
 * onCleared disposes all of them when the model is cleared.
 */
package app.base.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel : ViewModel() {
    private var isDestroyed = false
    @JvmField protected val disposables = CompositeDisposable()

    override fun onCleared() {
        isDestroyed = true
        disposables.clear()
    }

    fun Disposable.autoDispose() {
        disposables.add(this)
    }
}
