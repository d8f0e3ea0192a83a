/*
 * Base for the evaluation question pages. It holds the current page's item and a two-digit page
 * index, and sends forward and back navigation through the shared EvaluationManager singleton.
 * Going forward either hands control to the manager or, on an item marked last, posts every
 * collected answer from GlobalApplication.selected_answers as JSON and opens the returned report
 * URL in a web view. Subclasses must set evaluationItem before any navigation method runs.
 */
package com.syvazo.daydance.activity.evaluation;

import android.os.Bundle;
import android.view.Window;

import com.syvazo.basic.utils.NavigationUtils;
import com.syvazo.basic.utils.StatusBarUtils;
import com.syvazo.basic.utils.ToastUtils;
import com.syvazo.daydance.app.BaseActivity;
import com.syvazo.daydance.app.GlobalApplication;
import com.ixdatia.datasdk.GsonTypeAdapter.JsonHelper;
import com.ixdatia.datasdk.model.EvaluationConfig;
import com.ixdatia.datasdk.model.EvaluationResult;

import app.network2.ApiManager;
import app.network2.RequestCallbackAdapter;
import app.network2.ResponseCallback;
import evaluation.EvaluationManager;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EvaluationBaseActivity extends BaseActivity {

    /**
     * Assigned by subclasses from the "param_item" intent extra. nextEvaluationPage dereferences
     * it, so it must be non-null by then.
     */
    public EvaluationConfig.EvaluationItem evaluationItem;

    /**
     * Read once at creation, so later changes to the manager's page do not change this page's
     * name.
     */
    public String pageIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        disableDefaultStatusBarLight();
        // requestWindowFeature must come before setContentView, which subclasses call only after
        // this method returns.
        requestWindowFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);

        pageIndex = getPageIndexStr();
        super.onCreate(savedInstanceState);

        StatusBarUtils.setStatusBarDark(this, true);
    }

    public void nextEvaluationPage() {

        if (!evaluationItem.isLast) {

            EvaluationManager.getInstance().startEvaluation(this);
            // When clean is 1, this page is finished after the manager is called, so it is dropped
            // from the back stack.
            if (evaluationItem.clean == 1) {
                finish();
            }

        } else {
            //最后一页，提交答案，获取报告
            loadEvaluationResult();
        }
    }

    public void backEvaluationPage(){

        EvaluationManager.getInstance().goBack();
        finish();
    }

    /**
     * Pads the manager's current page to at least two digits. For example, 3 becomes "03" and 12
     * stays "12".
     */
    public String getPageIndexStr() {
        int page = EvaluationManager.getInstance().getCurrentPage();
        return String.format("%02d", page);
    }

    public void loadEvaluationResult() {

        List<Object> answerItems = GlobalApplication.selected_answers;
        String answerData = JsonHelper.getInstance().toJson(answerItems);
        // An empty serialization is replaced by an empty JSON array, so the request body is still
        // a JSON list.
        if (answerData.isEmpty()) {
            answerData = "[]";
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), answerData);
        ApiManager.getInstance().request(null, ApiManager.getBasicService2().submitEvaluation(requestBody), new RequestCallbackAdapter<EvaluationResult>() {

            public void handleResult(EvaluationResult data, ResponseCallback.ResponseParams responseParams) {

                // The payment URL is kept globally. The web view's page id ends in A or B
                // depending on GlobalApplication.isMale, in the same way as the subclasses'
                // getPageName.
                GlobalApplication.pay_url = data.pay_url;
                NavigationUtils.startWebView(EvaluationBaseActivity.this.currentActivity, data.h5_url, new HashMap<String, Object>() {
                    {
                        put("EXTRA_WEBVIEW_FROM_EVALUATION_RESULT", true);
                        put("EXTRA_WEBVIEW_CLOSE_ALLPAGE", false);
                        String cPagePrefix = "TJP003_999_";
                        String cPageId = cPagePrefix + (GlobalApplication.isMale ? "A" : "B");
                        put("EXTRA_WEBVIEW_C_PAGE", cPageId);
                    }
                });
            }

            @Override
            public void onFailure(String error, int code) {
                // On failure the error is shown and this page closes; the collected answers stay
                // in selected_answers.
                ToastUtils.getInstance().showToast2(error, 2);
                EvaluationBaseActivity.this.finish();
            }

            @Override
            public void onSuccess(EvaluationResult data, ResponseCallback.ResponseParams responseParams) {
                handleResult(data, responseParams);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        backEvaluationPage();
    }

}
