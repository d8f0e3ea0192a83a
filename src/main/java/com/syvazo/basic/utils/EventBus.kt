/*
 * Holds one process-wide pair of serialized RxJava processors, so onNext may be called from
 * several threads; post pushes events only into primarySubject, which reaches current subscribers
 * alone.
 */
package com.syvazo.basic.utils

import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor

class EventBus {
    @JvmField
    val primarySubject: FlowableProcessor<Any> = PublishProcessor.create<Any>().toSerialized()

    /**
     * A BehaviorProcessor replays its latest item to new subscribers, but post never feeds it.
     */
    @JvmField
    val secondarySubject: FlowableProcessor<Any> = BehaviorProcessor.create<Any>().toSerialized()

    fun post(event: Any) {
        primarySubject.onNext(event)
    }

    companion object {
        //线程安全的懒加载
        @JvmStatic
        val instance: EventBus by lazy {
            EventBus()
        }

        @JvmStatic
        fun getDefault(): EventBus = instance
    }
}
