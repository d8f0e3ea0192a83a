package com.syvazo.daydance.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.network2.ApiManager;
import app.network2.RequestCallbackAdapter;
import app.network2.ResponseCallback;

import com.ixdatia.datasdk.app.ApiClient;
import com.ixdatia.datasdk.model.Account;
import com.ixdatia.datasdk.model.CourseDataModel;
import com.syvazo.basic.utils.AccountUtils;
import com.syvazo.daydance.AppTestBase;
import com.syvazo.daydance.MainThread;
import com.syvazo.daydance.R;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ApiManager.request and ResultSubscriber's answer codes, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest extends AppTestBase {

    /** Records which callback the answer reached. */
    private static class Recorder<T> extends RequestCallbackAdapter<T> {
        final AtomicReference<String> outcome = new AtomicReference<>();
        T data;
        int code;
        String message;

        @Override
        public void onSuccess(T data, ResponseCallback.ResponseParams params) {
            this.data = data;
            outcome.set("success");
        }

        @Override
        public void onFailure(String message, int code) {
            this.message = message;
            this.code = code;
            outcome.compareAndSet(null, "failure");
        }

        @Override
        public void onLoginInvalid(String url, int expiredType) {
            this.code = expiredType;
            outcome.set("login");
        }

        String await() {
            MainThread.await(() -> outcome.get() != null, 50);
            return outcome.get();
        }
    }

    @Test
    public void answerReachesTheCallback() {
        Recorder<CourseDataModel> callback = new Recorder<>();
        ApiManager.getInstance().request(null, ApiManager.getBasicService2().getCourseIndex(), callback);
        assertEquals("success", callback.await());
        assertNotNull(callback.data);
        assertFalse(callback.data.getCourse_list().isEmpty());
    }

    @Test
    public void code2SignsTheUserOutAndOpensTheLogin() {
        Account stale = new Account();
        stale.uid = "u-stale";
        stale.token = "no-longer-valid";
        AccountUtils.saveAccount(stale);
        assertTrue(AccountUtils.isLogin());

        Recorder<Object> callback = new Recorder<>();
        ApiManager.getInstance().request(null, ApiManager.getBasicService2().getUserCourses(), callback);
        assertEquals("login", callback.await());
        assertEquals(2, callback.code);
        assertFalse(AccountUtils.isLogin());
        Intent login = shadowOf(app).getNextStartedActivity();
        assertNotNull(login);
    }

    @Test
    public void unreachableServerGivesTheCommonError() throws Exception {
        ApiClient.resetBaseUrl(closedPortUrl());
        try {
            Recorder<CourseDataModel> callback = new Recorder<>();
            ApiManager.getInstance().request(null, ApiManager.getBasicService2().getCourseIndex(), callback);
            assertEquals("failure", callback.await());
            assertEquals(-2, callback.code);
            assertEquals(app.getString(R.string.CommonException), callback.message);
        } finally {
            ApiClient.resetBaseUrl(server.baseUrl());
        }
    }
}
