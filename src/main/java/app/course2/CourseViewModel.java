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

import result.ActionResult;

/**
 * Loads the course index and publishes the top course and the course list on separate subjects.
 */
public final class CourseViewModel extends BaseViewModel {
    public final y9.b_2 courseListSubject;
    public final y9.b_2 topCourseSubject;

    public CourseViewModel() {
        this.courseListSubject = y9.b_2.h();
        this.topCourseSubject = y9.b_2.h();


        // Subscribed in the constructor so every result of loadCourses reaches reduceCourseData.
        ResponseStateReducerLegacy _courseLoader = new ResponseStateReducerLegacy(false, 1, null);
        this.courseLoader = _courseLoader;
        f9.l_2 request = _courseLoader.toRequest();
        ma.l_2 listener = (result) -> {
            return reduceCourseData(this, (ActionResult) result);
        };

        request.subscribe((o) -> {
            invokeReducer(listener, o);
        });

    }

    public static final aa.l_2 reduceCourseData(CourseViewModel viewModel, ActionResult result) {
        String it = "reduce data: " + result.getData();
        AppLogger.debugWithTag("CourseViewModel", it);
        CourseDataModel data = (CourseDataModel) result.getData();
        // Each part is published only when present. A missing part leaves the subject's previous
        // emission in place.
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

        return aa.l_2.a;
    }

    public static final aa.l_2 fetchCourseIndex(CourseViewModel viewModel, ActionBuilder builder) {

        builder.setActual(ApiClient.getInstance().getBasicService().getCourseIndex());
        builder.setName("getCourseIndex");
        builder.setHandler(viewModel.courseLoader);

        // All requests from this model share one deduper.
        builder.setDeduper(viewModel.deduper);
        return aa.l_2.a;
    }

    public final RxActionDeDuper deduper = new RxActionDeDuper();
    public final ResponseStateReducerLegacy courseLoader;
    public final String tag = "TopicViewModel";

    public static final void invokeReducer(ma.l_2 callback, Object value) {
        callback.invoke(value);
    }


    /**
     * Fire and forget. Results arrive through the courseLoader subscription.
     */
    public final void loadCourses() {
        ActionFactory.create((builder) -> {
            return fetchCourseIndex(this, (ActionBuilder) builder);
        }).execute();

    }

    public final y9.b_2 getCourseListSubject() {
        return this.courseListSubject;
    }

    public final y9.b_2 getTopCourseSubject() {
        return this.topCourseSubject;
    }
}
