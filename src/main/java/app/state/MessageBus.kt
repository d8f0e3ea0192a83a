/*
 * Publishes Show and Hide message events through a PublishSubject, which delivers each post only
 * to current subscribers, with no replay.
 */
package app.state

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * MessageBus
 * 作用：消息事件总线，发布消息事件
 */
class MessageBus : BaseManager() {
    private val subject: Subject<MessageEvent> = PublishSubject.create()

    /**
     * hide() exposes only the Observable side, so callers cannot emit.
     */
    fun getEvents(): Observable<MessageEvent> = subject.hide()

    fun post(event: MessageEvent) {
        subject.onNext(event)
    }

    companion object {
        private val instanceLazy = lazy { MessageBus() }

        @JvmStatic

        fun getInstance(): MessageBus = instanceLazy.value

        @JvmStatic
        fun get(): MessageBus = getInstance()
    }
}
