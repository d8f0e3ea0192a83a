/*
 * Runs two independent request pipelines, one for filter options and one for the filtered course
 * list, and publishes their results as LiveData. Each load method sends a request whose states go
 * into its own ResponseStateReducer, and both requests share one deDuper. The constructor
 * subscribes to both reducers before any load can run. Each subscription keeps only success states
 * and posts non-null lists into the matching MutableLiveData. The getters expose read-only
 * LiveData views of those same objects.
 */
package app.course;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixdatia.android.arch.action.RxActionDeDuper;
import com.ixdatia.datasdk.app.ApiClient;
import com.ixdatia.datasdk.model.CourseData;
import com.ixdatia.datasdk.model.FilterCategory;
import com.ixdatia.datasdk.utils.HashMapReplaceNull;

import java.util.List;

import com.syvazo.arch.adapter.StateData;
import app.network2.ResponseStateReducer;

import rx.action.ActionBuilder;
import rx.action.ActionFactory;

import kotlin.Unit;

public final class CourseFilterViewModel extends ViewModel {
    public final ResponseStateReducer optionsSubject = new ResponseStateReducer(false);

    public final ResponseStateReducer filterListSubject = new ResponseStateReducer(false);

    public final RxActionDeDuper deDuper = new RxActionDeDuper();

    public final MutableLiveData<List<FilterCategory>> optionsData = new MutableLiveData<>();

    public final LiveData<List<FilterCategory>> optionsLiveData = optionsData;

    public final MutableLiveData<Object> extraData = new MutableLiveData<>();

    public final LiveData<Object> extraLiveData = extraData;

    public final MutableLiveData<List<CourseData>> filterListData = new MutableLiveData<>();

    public final LiveData<List<CourseData>> filterListLiveData = filterListData;

    public CourseFilterViewModel() {
        // Both subscriptions exist before any load method can be called, so no result is missed.
        observeOptions();
        observeFilterList();
    }

    private final void observeOptions() {
        optionsSubject.observable()
                .filter(state -> ((StateData) state).isSuccess())
                .subscribe(state -> {
                    List<FilterCategory> list = (List<FilterCategory>) ((StateData) state).getData();
                    // A null list is ignored, so observers keep the previous options.
                    if (list != null) {
                        // postValue may be called from any thread; if several posts come before
                        // the main thread runs, observers see only the latest list.
                        optionsData.postValue(list);
                    }
                });
    }

    private final void observeFilterList() {
        filterListSubject.observable()
                .filter(state -> ((StateData) state).isSuccess())
                .subscribe(state -> {
                    List<CourseData> list = (List<CourseData>) ((StateData) state).getData();
                    if (list != null) {
                        // As with options, postValue is used so the result can come from a
                        // background thread, and a null list keeps the previous value.
                        filterListData.postValue(list);
                    }
                });
    }

    public final void loadFilterOptions() {
        ActionFactory.create(given -> {
            ActionBuilder create = (ActionBuilder) given;
            create.setActual(ApiClient.getInstance().getBasicService().getFilterOptions());
            create.setName("getFilterOptions");
            create.setHandler(optionsSubject);
            create.setDeduper(deDuper);
            return Unit.INSTANCE;
        }).subscribe();
    }

    public final LiveData<List<FilterCategory>> getOptionsLiveData() {
        return optionsLiveData;
    }

    public final LiveData<List<CourseData>> getFilterListLiveData() {
        return filterListLiveData;
    }

    /**
     * params is passed unchanged to getFilterList and captured when the action is built.
     */
    public final void loadFilterList(final HashMapReplaceNull params) {
        ActionFactory.create(given -> {
            ActionBuilder create = (ActionBuilder) given;
            create.setActual(ApiClient.getInstance().getBasicService().getFilterList(params));
            create.setName("getFilterList");
            create.setHandler(filterListSubject);
            create.setDeduper(deDuper);
            return Unit.INSTANCE;
        }).subscribe();
    }
}
