/*
 * An RxAction tied to an Observable source that it subscribes to itself, reporting each state
 * change to its handler through complete. subscribe first checks the deduper: for a named
 * duplicate, the earlier action re-reports its state and the new one is returned without running.
 * Otherwise the action is registered, set to pending and reported. Its source then runs on
 * subscribeScheduler, and its success or error is delivered on observeScheduler, after which the
 * action leaves the deduper.
 */
package rx.action

import app.action.GlobalActionHandler
import com.ixdatia.android.arch.action.RxActionDeDuper
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

open class SubscribedAction constructor(
    actionType: Int,
    target: String?, value: Any?,
    confirmer: ((RxAction) -> Unit)?,
    deduper: RxActionDeDuper?,
    val actual: Observable<*>,
    private val subscribeScheduler: Scheduler,
    private val observeScheduler: Scheduler
) : RxAction(actionType, target,value, confirmer, deduper){

    companion object {
        val deduper = RxActionDeDuper()
    }

    var subscription: Disposable? = null
        private set
    var state: ActionResult = IdleResult()
        private set
    private val isGlobal = confirmer is GlobalActionHandler

    fun complete() {
        // Only a final state frees the deduper entry, so a pending action keeps blocking
        // duplicates with the same name.
        if (state is SuccessResult || state is ErrorResult) {
            dedup?.remove(this)
        }
        handler?.invoke(this)
    }

    /**
     * handle subscribe
     */
    open fun subscribe(): SubscribedAction {
        //deduper
        if (dedup != null && !name.isNullOrEmpty() && dedup!!.contains(this)) {
            val other = dedup!!.find(name)
            (other as? SubscribedAction)?.complete()
            return this
        }
        // Registered and reported as pending before subscribing, so duplicates made later are
        // caught and a result that arrives at once is not overwritten.
        dedup?.add(this)
        state = PendingResult(value)
        complete()
        subscription = actual
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
            .subscribe({ t ->
                state = SuccessResult(value, t)
                complete()
            }, { t ->
                state = ErrorResult(value, t)
                complete()
            })
        return this
    }
}
