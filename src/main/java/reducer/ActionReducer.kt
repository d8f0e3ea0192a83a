package reducer

import app.action.GlobalActionHandler
import com.syvazo.arch.adapter.StateData
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import rx.action.RxAction
import rx.action.SubscribedAction

/**
 * The handler of an action: each state the action reports is reduced to a StateData and sent to
 * the observers of observable(). A global reducer also hands the action to GlobalActionHandler.
 */
open class ActionReducer(
    private val isGlobal: Boolean,
    private val reduce: (SubscribedAction) -> StateData
) : (RxAction) -> Unit {

    private val subject = PublishSubject.create<StateData>().toSerialized()

    override fun invoke(action: RxAction) {
        if (isGlobal) GlobalActionHandler.invoke(action)
        val subscribed = action as? SubscribedAction ?: return
        subject.onNext(reduce(subscribed))
    }

    fun observable(): Observable<StateData> = subject.hide()
}
