/*
 * Loads the course index and republishes its parts as two replaying streams. loadCourses builds a
 * one-shot action that runs getCourseIndex with courseLoader as its handler and the view model's
 * deduper. The constructor has already subscribed to courseLoader's observable, so each state it
 * emits reaches reduceCourseData, which pushes the top course and the course list into their
 * BehaviorSubjects. A new subscriber gets the latest pushed value at once, then every later one.
 */
package app.course2;

import app.base.viewmodel.BaseViewModel;
import app.network2.ResponseStateReducerLegacy;

import rx.action.ActionBuilder;
import rx.action.ActionFactory;

import com.syvazo.basic.utils.AppLogger;
import com.ixdatia.android.arch.action.RxActionDeDuper;
import com.ixdatia.datasdk.app.ApiClient;
import com.ixdatia.datasdk.model.CourseDataModel;
import com.ixdatia.datasdk.model.CourseList;

import java.util.List;

import com.syvazo.arch.adapter.StateData;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CourseViewModel extends BaseViewModel {
    public final BehaviorSubject<List<CourseList>> courseListSubject;
    public final BehaviorSubject<CourseList> topCourseSubject;

    public CourseViewModel() {
        this.courseListSubject = BehaviorSubject.create();
        this.topCourseSubject = BehaviorSubject.create();


        // The loader is stored in the field that fetchCourseIndex reads, so the request's handler
        // and this subscription use the same instance.
        ResponseStateReducerLegacy _courseLoader = new ResponseStateReducerLegacy(false);
        this.courseLoader = _courseLoader;
        Observable request = _courseLoader.observable();
        Function1 listener = (result) -> {
            return reduceCourseData(this, (StateData) result);
        };

        request.subscribe((o) -> {
            invokeReducer(listener, o);
        });

    }

    public static final Unit reduceCourseData(CourseViewModel viewModel, StateData result) {
        String it = "reduce data: " + result.getData();
        AppLogger.debugWithTag("CourseViewModel", it);
        CourseDataModel data = (CourseDataModel) result.getData();
        // A state whose data is null, or whose top course or list is null, pushes nothing, so the
        // matching subject keeps its last value instead of being cleared.
        if (data != null) {
            CourseList top = data.getTop_course();
            if (top != null) {
                viewModel.topCourseSubject.onNext(top);
            }
        }

        CourseDataModel data_new = (CourseDataModel) result.getData();
        if (data_new != null) {
            List<CourseList> courseList = data_new.getCourse_list();
            if (courseList != null) {
                viewModel.courseListSubject.onNext(courseList);
            }
        }

        return Unit.INSTANCE;
    }

    public static final Unit fetchCourseIndex(CourseViewModel viewModel, ActionBuilder builder) {

        // Only configures the builder; the request itself runs when loadCourses subscribes to the
        // action built from it.
        builder.setActual(ApiClient.getInstance().getBasicService().getCourseIndex());
        builder.setName("getCourseIndex");
        builder.setHandler(viewModel.courseLoader);

        // Every loadCourses call passes this same deduper instance.
        builder.setDeduper(viewModel.deduper);
        return Unit.INSTANCE;
    }

    public final RxActionDeDuper deduper = new RxActionDeDuper();
    public final ResponseStateReducerLegacy courseLoader;
    public final String tag = "TopicViewModel";

    public static final void invokeReducer(Function1 callback, Object value) {
        callback.invoke(value);
    }


    public final void loadCourses() {
        ActionFactory.create((builder) -> {
            return fetchCourseIndex(this, (ActionBuilder) builder);
        }).subscribe();

    }

    public final BehaviorSubject<List<CourseList>> getCourseListSubject() {
        return this.courseListSubject;
    }

    public final BehaviorSubject<CourseList> getTopCourseSubject() {
        return this.topCourseSubject;
    }
}
