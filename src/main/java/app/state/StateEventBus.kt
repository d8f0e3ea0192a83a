/*
 * Posts state events through a PublishSubject to current subscribers, with no replay. It also
 * offers filtered streams for the foreground and background kinds.
 */
package app.state

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import io.reactivex.Observable

/**
 * StateEventBus
 * 作用：发布状态事件，并提供按事件类型过滤的事件流
 */
class StateEventBus : BaseManager() {

    private val subject: Subject<StateEvent> = PublishSubject.create()

    fun getEvents(): Observable<StateEvent> = subject.hide()

    /**
     * Each call builds a new filtered view over the same subject; Idle events reach only getEvents
     * subscribers.
     */
    fun getForegroundEvents(): Observable<StateEvent> {
        return getEvents().filter { it is StateEvent.Foreground }
    }

    fun getBackgroundEvents(): Observable<StateEvent> {
        return getEvents().filter { it is StateEvent.Background }
    }

    fun post(event: StateEvent) {
        subject.onNext(event)
    }

    companion object {
        private val instanceLazy = lazy { StateEventBus() }

        @JvmStatic

        fun getInstance(): StateEventBus {
            return instanceLazy.value
        }

        fun get(): StateEventBus = getInstance()
    }
}
