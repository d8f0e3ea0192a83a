package viewmodel

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import app.base.viewmodel.BaseViewModel
import app.network2.ResponseStateReducer
import com.ixdatia.android.arch.action.RxActionDeDuper
import com.ixdatia.datasdk.app.ApiClient
import com.ixdatia.datasdk.model.CourseData
import com.syvazo.basic.utils.AccountUtils
import com.syvazo.daydance.app.GlobalApplication
import com.syvazo.daydance.broadcastReceiver.CommonBroadcastReceiver
import com.syvazo.daydance.mine.MineRefreshType
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import rx.action.ErrorResult
import rx.action.create

/**
 * The mine tab: the user's own courses, and the reasons to refresh the tab, read from the app's
 * login, logout, follow and register broadcasts.
 */
class MineViewModel : BaseViewModel() {

    /**
     * One answer for the user's courses: the list on success, the error otherwise.
     */
    class CourseResult(private val courses: List<CourseData?>?, private val error: Throwable?) {
        val isSuccess: Boolean
            get() = error == null

        val isFailure: Boolean
            get() = error != null

        fun data(): List<CourseData?>? = courses
    }

    private val deduper = RxActionDeDuper()
    private val courseLoader = ResponseStateReducer()
    private val courseResults = BehaviorSubject.create<CourseResult>()
    private val refreshTypes = PublishSubject.create<MineRefreshType>()
    private val appContext: Context = GlobalApplication.getAppContext()

    private val receiver = CommonBroadcastReceiver(object : CommonBroadcastReceiver.BroadcastActionListener {
        override fun onFollowUI(suid: String?) {
            refreshTypes.onNext(MineRefreshType.TYPE_FOLLOW)
        }

        override fun onUnFollowUI(suid: String?) {
            refreshTypes.onNext(MineRefreshType.TYPE_FOLLOW)
        }

        override fun onUserLogin() {
            refreshTypes.onNext(MineRefreshType.TYPE_LOGIN)
        }

        override fun onUserLogout() {
            refreshTypes.onNext(MineRefreshType.TYPE_LOGIN_OUT)
        }

        // A new account is logged in as it registers.
        override fun onUserRegister() {
            refreshTypes.onNext(MineRefreshType.TYPE_LOGIN)
        }
    })

    init {
        // Pending states publish nothing; a success or an error each give one result.
        courseLoader.observable()
            .subscribe { state ->
                val adapted = state.adaptedData
                if (state.isSuccess()) {
                    @Suppress("UNCHECKED_CAST")
                    courseResults.onNext(CourseResult(state.getData() as? List<CourseData?>, null))
                } else if (adapted is ErrorResult) {
                    courseResults.onNext(CourseResult(null, adapted.error))
                }
            }.autoDispose()

        val filter = IntentFilter()
        receiver.addActionsForType(filter, CommonBroadcastReceiver.TYPE_ALL)
        // The app's own broadcasts only; none comes from other apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appContext.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            appContext.registerReceiver(receiver, filter)
        }
    }

    override fun onCleared() {
        super.onCleared()
        appContext.unregisterReceiver(receiver)
    }

    /**
     * Loads the user's courses. A logged-out user owns none, and the user-only call is not made
     * for them (it would answer "not logged in" and open the login page).
     */
    fun fetchData() {
        if (!AccountUtils.isLogin()) {
            courseResults.onNext(CourseResult(emptyList(), null))
            return
        }
        create {
            actual = ApiClient.getInstance().basicService.getUserCourses()
            name = "getUserCourses"
            handler = courseLoader
            deduper = this@MineViewModel.deduper
        }.subscribe()
    }

    fun refreshTypeEvents(): Observable<MineRefreshType> = refreshTypes.hide()

    fun courseEvents(): Observable<CourseResult> = courseResults.hide()

    /**
     * The refresh reasons that change who is logged in.
     */
    fun loginChangedEvents(): Observable<MineRefreshType> = refreshTypes.hide()
        .filter { it == MineRefreshType.TYPE_LOGIN || it == MineRefreshType.TYPE_LOGIN_OUT }
}
