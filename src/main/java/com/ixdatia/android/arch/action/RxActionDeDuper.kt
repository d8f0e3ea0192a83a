/*
 * Keeps subscribed actions keyed by token, so callers can detect, look up and drop duplicate
 * requests. When a lifecycle owner is given, its destruction disposes every still-active
 * subscription. add writes the map, contains, find and remove read or shrink it by token, and
 * disposeAll is called from the observer registered in init.
 */
package com.ixdatia.android.arch.action

import action.Action
import action.ActionDeDuper
import rx.action.SubscribedAction
import androidx.collection.ArrayMap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class RxActionDeDuper @JvmOverloads constructor(owner: LifecycleOwner? =null):ActionDeDuper{
    val actionMap: ArrayMap<CharSequence?, SubscribedAction> = ArrayMap()

    init {
        owner?.lifecycle?.addObserver(object: LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                disposeAll()
            }
        })
    }


    override fun add(action: Action) {
        val key = action.token
        // Actions with a null or empty token are never tracked, and adding a second action with
        // the same token replaces the first.
        if (key.isNullOrEmpty()) return
        // Actions that are not SubscribedAction are ignored.
        val value = action as? SubscribedAction?:return
        actionMap[key] = value
    }

    override fun contains(action: Action): Boolean {
        return actionMap[action.token] != null
    }

    override fun find(token: String):SubscribedAction? {
        return actionMap[token]
    }

    override fun remove(action: Action) {
        actionMap.remove(action.token)
    }

    fun disposeAll(){
        // Entries stay in the map after disposal, and subscriptions that are null or already
        // disposed are skipped.
        actionMap.values.filter { it.subscription != null && it.subscription?.isDisposed == false }.forEach {
            it.subscription?.dispose()
        }
    }
}
