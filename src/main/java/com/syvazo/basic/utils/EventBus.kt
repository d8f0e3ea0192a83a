package com.syvazo.basic.utils

class EventBus {
    @JvmField
    val primarySubject: w9.b_2 = w9.c_2.s().q()

    @JvmField
    val secondarySubject: w9.b_2 = w9.a_2.s().q()

    /**
     * post only feeds primarySubject; nothing here publishes to secondarySubject.
     */
    fun post(event: Any) {
        primarySubject.onNext(event)
    }

    companion object {
        //线程安全的懒加载
        val instance: EventBus by lazy {
            EventBus()
        }

        @JvmStatic
        fun getDefault(): EventBus = instance
    }
}
