/*
 * Mutable settings that the lambda given to build fills in. By default, results go to
 * GlobalActionHandler, the source runs on the io scheduler, and results are observed on the
 * Android main thread.
 */
package rx.action

import app.action.GlobalActionHandler
import com.ixdatia.android.arch.action.RxActionDeDuper
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ActionBuilder {
    /**
     * -1 means no type was set; build rejects it for global actions.
     */
    var type: Int = -1
    var name: String? = null
    var value: Any? = null
    var actual: Observable<*>? = null
    var single: Single<*>? = null
    var handler: ((RxAction) -> Unit)? = GlobalActionHandler
    var subscribeScheduler: Scheduler = Schedulers.io()
    var observeScheduler: Scheduler = AndroidSchedulers.mainThread()
    var deduper: RxActionDeDuper? = null
}
