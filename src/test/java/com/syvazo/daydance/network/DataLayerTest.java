package com.syvazo.daydance.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixdatia.datasdk.app.ApiClient;
import com.ixdatia.datasdk.model.Account;
import com.ixdatia.datasdk.model.BaseModel;
import com.ixdatia.datasdk.model.CourseData;
import com.ixdatia.datasdk.model.FreeSeven;
import com.ixdatia.datasdk.model.HomeIndex;
import com.ixdatia.datasdk.service.BasicService;
import com.ixdatia.datasdk.utils.HashMapReplaceNull;

import com.syvazo.basic.utils.AccountUtils;
import com.syvazo.basic.utils.AppPreferences;
import com.syvazo.daydance.AppTestBase;
import com.syvazo.daydance.app.GlobalApplication;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The data layer (ApiClient, BasicService, TDLogService, the models) against the local server in
 * stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest extends AppTestBase {

    /** Consent given: InitializeService then registers the common parameters (the token ...). */
    @Before
    public void consent() {
        AppPreferences.setHasShowPrivateAlert(app, true);
        GlobalApplication.getCommonFunc();
    }

    /** The account whose token GlobalApplication's common parameters send; null signs out. */
    private static void signIn(Account account) {
        if (account == null) {
            AccountUtils.logout();
            return;
        }
        AccountUtils.saveAccount(account);
    }

    private static BasicService service() {
        return ApiClient.getInstance().getBasicService();
    }

    private static <T> BaseModel<T> call(Observable<BaseModel<T>> request) {
        return request.subscribeOn(Schedulers.io()).blockingFirst();
    }

    /** Subscribes as ApiManager does (io, then the main thread) and idles the main looper until done. */
    private static <T> List<Object> deliver(Observable<T> request) throws InterruptedException {
        List<Object> events = new ArrayList<>();
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<T>() {
            public void onSubscribe(Disposable d) { }
            public void onNext(T value) { events.add(value); }
            public void onError(Throwable e) { events.add(e); }
            public void onComplete() { }
        });
        for (int i = 0; i < 500 && events.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return events;
    }

    private static Account login(String mobile) {
        assertEquals(0, call(service().getVerifyCode(mobile)).getCode());
        Map<String, Object> form = new HashMap<>();
        form.put("mobile", mobile);
        form.put("code", server.sentCode(mobile));
        form.put("type", "2");
        return call(service().loginByPhone(form)).getData();
    }

    @Test
    public void homeIndexReachesTheMainThreadObserver() throws Exception {
        List<Object> events = deliver(service().getHomeIndex());
        assertEquals(1, events.size());
        BaseModel<HomeIndex> answer = (BaseModel<HomeIndex>) events.get(0);
        assertEquals(0, answer.getCode());
        assertEquals("Start here", answer.getData().getBeginner().getLabel());
        assertEquals("c101", answer.getData().getBeginner().getData().getId());
        assertEquals(2, answer.getData().getCourse_list().get(0).getData_list().size());
    }

    @Test
    public void failedRequestReachesOnError() throws Exception {
        ApiClient.resetBaseUrl(closedPortUrl());
        try {
            List<Object> events = deliver(service().getCourseIndex());
            assertEquals(1, events.size());
            assertTrue(String.valueOf(events.get(0)), events.get(0) instanceof ConnectException);
        } finally {
            ApiClient.resetBaseUrl(server.baseUrl());
        }
    }

    @Test
    public void phoneLoginChecksTheIssuedCode() {
        Map<String, Object> wrong = new HashMap<>();
        wrong.put("mobile", "13800000001");
        wrong.put("code", "x");
        assertEquals(1, call(service().loginByPhone(wrong)).getCode());

        Account account = login("13800000001");
        assertNotNull(account.token);
        assertEquals("13800000001", account.mobile);
        assertEquals(account.uid, login("13800000001").uid);
    }

    @Test
    public void userCallAnswersCode2WithoutTokenAndWorksWithIt() {
        signIn(null);
        BaseModel<FreeSeven> anonymous = call(service().getFreeCourse());
        assertEquals(2, anonymous.getCode());
        assertNull(anonymous.getData());

        signIn(call(service().loginNew("1", "wx-openid-1", "", "", "", "Ann", "", "wx-union-1")).getData());
        BaseModel<FreeSeven> claimed = call(service().getFreeCourse());
        assertEquals(0, claimed.getCode());
        assertEquals(1, claimed.getData().getPayed());
        assertEquals(1, call(service().getHomeIndex()).getData().getFreeSeven().getPayed());
        signIn(null);
    }

    @Test
    public void profileChangesAreKept() {
        Map<String, Object> onekey = new HashMap<>();
        onekey.put("token", "carrier-token-7");
        onekey.put("op_token", "op-7");
        onekey.put("operator", "CM");
        signIn(service().loginByOnePhone(onekey).blockingGet().getData());
        HashMapReplaceNull<String, String> profile = new HashMapReplaceNull<>();
        profile.put("age", "35");
        profile.put("gender", "2");
        assertEquals("35", call(service().changeProfile(profile)).getData().age);

        Account again = service().loginByOnePhone(onekey).blockingGet().getData();
        assertEquals("35", again.age);
        assertEquals("2", again.gender);
        signIn(null);
        assertEquals(2, call(service().changeProfile(profile)).getCode());
    }

    @Test
    public void filterListFiltersAndPages() {
        Map<String, String> filter = new HashMapReplaceNull<>();
        filter.put("level", "2");
        filter.put("pagesize", "1");
        BaseModel<List<CourseData>> first = call(service().getFilterList(filter));
        assertEquals("c103", first.getData().get(0).getId());
        assertEquals("1", first.getEndid());
        filter.put("endid", first.getEndid());
        BaseModel<List<CourseData>> second = call(service().getFilterList(filter));
        assertEquals("c104", second.getData().get(0).getId());
        assertEquals("", second.getEndid());
        assertEquals(3, call(service().getFilterOptions()).getData().size());
    }

    @Test
    public void feedbackEvaluationAndLogsAreKept() {
        int before = server.logCount("daily_dance/page_view");
        Map<String, Object> page = new HashMap<>();
        page.put("c_page", "home");
        ApiClient.getInstance().getTDLogBasicService().pageView(page).subscribeOn(Schedulers.io()).blockingFirst();
        assertEquals(before + 1, server.logCount("daily_dance/page_view"));

        assertEquals(0, call(service().sendFeedback("More Latin, please")).getCode());
        assertEquals("More Latin, please", server.feedback().get(server.feedback().size() - 1).get("content").getAsString());

        int evaluations = server.evaluations().size();
        RequestBody answers = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "[{\"page_code\":\"1000\",\"answer\":0}]");
        assertNotNull(call(service().submitEvaluation(answers)).getData().h5_url);
        assertEquals(evaluations + 1, server.evaluations().size());
    }

    @Test
    public void playUrlsArePlainHttp() {
        String url = call(service().getNewPlayUrlList("v1011")).getData().sd.get(0).url;
        assertTrue(url, url.startsWith(server.baseUrl()));
        assertEquals(1, call(service().getNewPlayUrlList("nope")).getCode());
    }
}
