/*
 * Callers must set all three lateinit fields before use. dismissPopup closes the popup, and once
 * registered as an observer, the destroy event clears the handler's queue.
 */
package com.syvazo.daydance.dialog

import android.os.Handler
import android.widget.PopupWindow

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class SlowSelectPopupWindow : LifecycleObserver {
    lateinit var activity: FragmentActivity
    lateinit var popupWindow: PopupWindow
    lateinit var handler: Handler

    fun dismissPopup() {
        popupWindow.dismiss()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // A null token matches every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
    }
}
