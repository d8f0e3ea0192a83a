package app.state

import reactive.Subject
import stream.ListRequest

/**
 * StateEventBus
 * 作用：发布状态事件，并提供按事件类型过滤的事件流
 */
class StateEventBus : BaseManager() {

    private val subject: Subject<StateEvent> = Subject.create()

    /**
     * Callers get the stream through hide(); events enter only via post.
     */
    fun getEvents(): ListRequest<StateEvent> = subject.hide()

    fun getForegroundEvents(): ListRequest<StateEvent> {
        // Idle events pass neither type filter and appear only in getEvents.
        return getEvents().filter { it is StateEvent.Foreground }
    }

    fun getBackgroundEvents(): ListRequest<StateEvent> {
        return getEvents().filter { it is StateEvent.Background }
    }

    fun post(event: StateEvent) {
        subject.onNext(event)
    }

    companion object {
        private val instanceLazy = lazy { StateEventBus() }

        fun getInstance(): StateEventBus {
            return instanceLazy.value
        }

        fun get(): StateEventBus = getInstance()
    }
}
