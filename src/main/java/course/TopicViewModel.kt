package course

import app.base.viewmodel.BaseViewModel
import app.network2.ResponseStateReducer
import com.ixdatia.android.arch.action.RxActionDeDuper
import com.ixdatia.datasdk.app.ApiClient
import com.ixdatia.datasdk.model.CourseList
import com.ixdatia.datasdk.model.TopicIndex
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import rx.action.create

/**
 * Loads the topic tab and publishes its course rows and its top background picture on separate
 * subjects; both keep the last value, so a recreated view is drawn again at once.
 */
class TopicViewModel : BaseViewModel() {

    private val deduper = RxActionDeDuper()
    private val topicLoader = ResponseStateReducer()
    private val courseLists = BehaviorSubject.create<List<CourseList>>()
    private val topBackground = BehaviorSubject.create<String>()

    init {
        // Subscribed here, so every result of loadTopic is seen. Failures publish nothing and the
        // tab keeps what it showed.
        topicLoader.observable()
            .filter { it.isSuccess() }
            .subscribe { state ->
                val topic = state.getData() as? TopicIndex ?: return@subscribe
                topBackground.onNext(topic.top_bg)
                courseLists.onNext(topic.course_list)
            }.autoDispose()
    }

    /**
     * Fire and forget; a load still in flight is not started twice.
     */
    fun loadTopic() {
        create {
            actual = ApiClient.getInstance().basicService.getTopicIndex()
            name = "getTopicIndex"
            handler = topicLoader
            deduper = this@TopicViewModel.deduper
        }.subscribe()
    }

    fun courseListSubject(): Observable<List<CourseList>> = courseLists.hide()

    fun topBackgroundSubject(): Observable<String> = topBackground.hide()
}
