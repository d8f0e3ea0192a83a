/*
 * Holds the home screen's state: two request pipelines whose results fan out to replaying
 * subjects, an observable short-video list and a loading flag. refreshHome runs getHomeIndex
 * through homeLoader, whose states the constructor routes to reduceHomeIndex. That reducer fills
 * the banner, beginner, short-video, course-list and free-course outputs. refreshFreeCourse runs
 * getFreeCourse through freeCourseLoader, whose states only set loadingState. markFreeCoursePaid
 * edits the free course kept from the last home result and emits it again.
 */
package app.course2;

import androidx.lifecycle.MutableLiveData;

import app.base.viewmodel.BaseViewModel;
import app.network2.ResponseStateReducerLegacy;

import rx.action.ActionBuilder;
import rx.action.ActionFactory;

import com.syvazo.basic.utils.AppLogger;
import com.ixdatia.android.arch.action.RxActionDeDuper;
import com.ixdatia.android.arch.data.MutableObservableList;
import com.ixdatia.android.arch.data.ObservableList;
import com.ixdatia.datasdk.app.ApiClient;
import com.ixdatia.datasdk.model.Beginner;
import com.ixdatia.datasdk.model.CourseData;
import com.ixdatia.datasdk.model.CourseList;
import com.ixdatia.datasdk.model.FamousBanner;
import com.ixdatia.datasdk.model.FreeSeven;
import com.ixdatia.datasdk.model.HomeIndex;
import com.ixdatia.datasdk.model.ShortVideo;

import java.util.Collection;
import java.util.List;

import com.syvazo.arch.adapter.StateData;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeViewModel extends BaseViewModel {

    public final AsyncSubject subjectHolder;
    public final Observable hiddenSubjectHolder;
    public final BehaviorSubject<List<ShortVideo>> shortVideosSubject;
    public final BehaviorSubject<FamousBanner> famousBannerSubject;
    public final BehaviorSubject<Beginner> beginnerSubject;
    public final BehaviorSubject<FreeSeven> freeCourseSubject;
    public final BehaviorSubject<List<CourseList>> courseListSubject;
    public final MutableObservableList<ShortVideo> shortVideoList;
    /**
     * Same object as shortVideoList, returned by getShortVideos under the ObservableList type
     * while this class changes it through the MutableObservableList type.
     */
    public final ObservableList<ShortVideo> shortVideoListView;

    /**
     * Set only by reduceLoading from the free-course request state; holds null until the first
     * state arrives.
     */
    public final MutableLiveData<Boolean> loadingState;

    public HomeViewModel() {
        this.shortVideosSubject = BehaviorSubject.create();
        this.famousBannerSubject = BehaviorSubject.create();
        this.beginnerSubject = BehaviorSubject.create();
        this.freeCourseSubject = BehaviorSubject.create();
        this.courseListSubject = BehaviorSubject.create();
        this.loadingState = new MutableLiveData();
        this.subjectHolder = AsyncSubject.create();
        // hide() wraps the subject, so holders of this Observable cannot push values into it.
        this.hiddenSubjectHolder = this.subjectHolder.hide();
        this.shortVideoList = new MutableObservableList();
        this.shortVideoListView = this.shortVideoList;
        // Each request gets its own loader, so home results and free-course results reach
        // different reducers.
        ResponseStateReducerLegacy _homeLoader = new ResponseStateReducerLegacy(false);
        this.homeLoader = _homeLoader;
        ResponseStateReducerLegacy _freeCourseLoader = new ResponseStateReducerLegacy(false);
        this.freeCourseLoader = _freeCourseLoader;
        Observable homeRequest = this.homeLoader.observable();
        Function1 homeCallback = (result) -> reduceHomeIndex(this, (StateData) result);
        homeRequest.subscribe((o) -> {
            dispatchHomeResult(homeCallback, o);
        });

        Observable freeCourseRequest = this.freeCourseLoader.observable();
        // Free-course states reach only reduceLoading, which looks at success and never reads
        // their data.
        Function1 freeCourseCallback = (result) -> reduceLoading(this, (StateData) result);

        freeCourseRequest.subscribe((o) -> {
            dispatchFreeCourseResult(freeCourseCallback, o);
        });

    }

    public static final Unit reduceHomeIndex(HomeViewModel viewModel, StateData result) {
        String it = "reduce data: " + result.getData();
        AppLogger.debugWithTag("HomeViewModel", it);
        // Each part is read and null-checked on its own; a null data object or a null part skips
        // only that output, and the other outputs still emit.
        HomeIndex index = (HomeIndex) result.getData();
        if (index != null) {
            FamousBanner famousBanner = index.getFamous_banner();
            if (famousBanner != null) {
                viewModel.famousBannerSubject.onNext(famousBanner);
            }
        }


        index = (HomeIndex) result.getData();
        if (index != null) {
            Beginner beginner = index.getBeginner();
            if (beginner != null) {
                viewModel.beginnerSubject.onNext(beginner);
            }
        }

        index = (HomeIndex) result.getData();
        if (index != null) {
            List<ShortVideo> shortVideos = index.getShort_videos();
            if (shortVideos != null) {
                // Cleared and refilled in place, so observers of shortVideoListView keep the same
                // list object across refreshes; the subject then emits the same videos.
                MutableObservableList videoList = viewModel.shortVideoList;
                videoList.clear();
                videoList.addAll((Collection) shortVideos);
                viewModel.shortVideosSubject.onNext(shortVideos);
            }
        }

        index = (HomeIndex) result.getData();
        if (index != null) {
            List<CourseList> courseList = index.getCourse_list();
            if (courseList != null) {
                viewModel.courseListSubject.onNext(courseList);
            }
        }

        index = (HomeIndex) result.getData();
        if (index != null) {
            FreeSeven freeSeven = index.getFreeSeven();
            if (freeSeven != null) {
                // Stored so markFreeCoursePaid can later edit and re-emit this same object.
                viewModel.freeCourse = freeSeven;
                viewModel.freeCourseSubject.onNext(freeSeven);
            }
        }

        return Unit.INSTANCE;
    }

    private static final void dispatchHomeResult(Function1 callback, Object value) {
        callback.invoke(value);
    }

    public static final Unit reduceLoading(HomeViewModel viewModel, StateData result) {
        if (result.isSuccess()) {
            // True once the free course is claimed. False for every other state, pending and
            // errors included.
            viewModel.loadingState.setValue(Boolean.TRUE);
        } else {
            viewModel.loadingState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    public static final void dispatchFreeCourseResult(Function1 callback, Object value) {
        callback.invoke(value);
    }

    public static final Unit fetchFreeCourse(HomeViewModel viewModel, ActionBuilder builder) {

        // Only fills the builder; refreshFreeCourse subscribes to the action built from it, and
        // its states go to freeCourseLoader.
        builder.setActual(ApiClient.getInstance().getBasicService().getFreeCourse());
        builder.setName("fetchFreeCourse");
        builder.setHandler(viewModel.freeCourseLoader);
        builder.setDeduper(viewModel.deduper);
        return Unit.INSTANCE;
    }

    public static final Unit fetchHomeIndex(HomeViewModel viewModel, ActionBuilder builder) {
        // Same shape as fetchFreeCourse, but with the home index call and homeLoader, so its
        // states reach reduceHomeIndex.
        builder.setActual(ApiClient.getInstance().getBasicService().getHomeIndex());
        builder.setName("getHomeIndex");
        builder.setHandler(viewModel.homeLoader);
        builder.setDeduper(viewModel.deduper);
        return Unit.INSTANCE;
    }

    /**
     * One deduper is passed to both fetch builders.
     */
    public final RxActionDeDuper deduper = new RxActionDeDuper();
    public final ResponseStateReducerLegacy homeLoader;
    public final ResponseStateReducerLegacy freeCourseLoader;

    public final ObservableList<ShortVideo> getShortVideos() {
        return this.shortVideoListView;
    }

    /**
     * Null until a home result carries a free course; while it is null, markFreeCoursePaid does
     * nothing.
     */
    public FreeSeven freeCourse;

    public final void markFreeCoursePaid() {
        FreeSeven freeSeven = this.freeCourse;
        if (freeSeven != null) {
            // Marks the whole offer paid but opens only its first course. The data list must hold
            // at least one entry, because its first entry is read by index.
            freeSeven.setPayed(1);
            List dataList = freeSeven.getDataList();
            CourseData first = (CourseData) dataList.get(0);
            first.setFreeCourseOpen(1);
            // Emits the same edited object again, so subscribers redraw from the updated flags.
            this.freeCourseSubject.onNext(freeSeven);
        }
    }

    public final BehaviorSubject<Beginner> getBeginnerSubject() {
        return this.beginnerSubject;
    }

    public final BehaviorSubject<List<CourseList>> getCourseListSubject() {
        return this.courseListSubject;
    }

    public final BehaviorSubject<FamousBanner> getFamousBannerSubject() {
        return this.famousBannerSubject;
    }

    public final BehaviorSubject<FreeSeven> getFreeCourseSubject() {
        return this.freeCourseSubject;
    }

    public final void refreshFreeCourse() {
        ActionFactory.create((builder) -> {
            return fetchFreeCourse(this, (ActionBuilder) builder);
        }).subscribe();
    }


    public final String tag = "HomeViewModel";

    public final MutableLiveData<Boolean> getLoadingState() {
        return this.loadingState;
    }

    public final void refreshHome() {
        ActionFactory.create((builder) -> {
            return fetchHomeIndex(this, (ActionBuilder) builder);
        }).subscribe();
    }


    public final BehaviorSubject<List<ShortVideo>> getShortVideosSubject() {
        return this.shortVideosSubject;
    }
}
