/*
 * Loads one course's detail and keeps its part videos and intro pictures in observable lists for
 * the adapters. loadCourseDetail sends a request whose result states go into loadSubject. The
 * subscription made in the constructor keeps only success states, stores the CourseData and
 * refills both lists. The getters return the same list objects the view model fills, so a later
 * reload reaches existing adapters without rebinding them.
 */
package app.course;

import com.ixdatia.android.arch.action.RxActionDeDuper;
import com.ixdatia.android.arch.data.MutableObservableList;
import com.ixdatia.android.arch.data.ObservableList;
import com.ixdatia.datasdk.app.ApiClient;
import com.ixdatia.datasdk.model.CourseData;
import com.ixdatia.datasdk.model.CourseVideo;

import java.util.List;

import com.syvazo.arch.adapter.StateData;
import app.network2.ResponseStateReducer;
import app.base.viewmodel.BaseViewModel;

import rx.action.ActionBuilder;
import rx.action.ActionFactory;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.Unit;

public final class CourseDetailViewModel extends BaseViewModel {

    public CourseData courseData;

    public final ResponseStateReducer loadSubject = new ResponseStateReducer(false);
    public final RxActionDeDuper deDuper = new RxActionDeDuper();

    public final MutableObservableList<CourseVideo> partVideoList = new MutableObservableList<>();

    /**
     * Same object as partVideoList, typed as the read-only ObservableList so consumers are not
     * handed the mutable type.
     */
    public final ObservableList<CourseVideo> partVideoListData = partVideoList;

    public final AsyncSubject eventSubject = AsyncSubject.create();

    public final Observable eventStream = eventSubject.hide();

    public final BehaviorSubject sharedState = BehaviorSubject.create();

    public final MutableObservableList<String> introPicList = new MutableObservableList<>();

    public final ObservableList<String> introPicListData = introPicList;

    public CourseDetailViewModel() {
        // Subscribed once in the constructor, so every later loadCourseDetail result passes
        // through here.
        loadSubject.observable()
                .filter(state -> ((StateData) state).isSuccess())
                .subscribe(state -> {
                    StateData actionState = (StateData) state;
                    courseData = (CourseData) actionState.getData();
                    CourseData data = (CourseData) actionState.getData();
                    // A success state with null data leaves courseData null but keeps whatever
                    // both lists already held.
                    if (data != null) {
                        List<CourseVideo> partVideos = data.getPartVideos();
                        // Clearing before addAll makes a reload replace the list instead of
                        // appending a second copy.
                        partVideoList.clear();
                        partVideoList.addAll(partVideos);
                        List<String> introPics = data.getIntroPics();
                        introPicList.clear();
                        introPicList.addAll(introPics);
                    }
                });
    }

    public final ResponseStateReducer getLoadSubject() {
        return this.loadSubject;
    }

    public final void loadCourseDetail(final String id) {
        ActionFactory.create(given -> {
            ActionBuilder create = (ActionBuilder) given;
            // The request is captured here and tagged "getCourseDetail"; its states are routed to
            // loadSubject, and it is registered with this instance's deDuper.
            create.setActual(ApiClient.getInstance().getBasicService().getCourseDetail(id));
            create.setName("getCourseDetail");
            create.setHandler(loadSubject);
            create.setDeduper(deDuper);
            return Unit.INSTANCE;
        }).subscribe();
    }

    public final ObservableList<CourseVideo> getPartVideosData() {
        return this.partVideoListData;
    }

    public final ObservableList<String> getIntroPicsData() {
        return this.introPicListData;
    }
}
