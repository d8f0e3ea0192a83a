/*
 * Shows the welcome layout and, after a 2000 ms delay posted on handler, calls nextEvaluationPage.
 * onDestroy removes every pending callback so the jump cannot fire after the activity is gone.
 */
package com.syvazo.daydance.activity.evaluation;

import android.os.Bundle;
import android.os.Handler;

import com.syvazo.daydance.R;
import com.syvazo.daydance.app.GlobalApplication;

public class EvaluationWelcomeActivity extends EvaluationBaseActivity {
    private final Handler handler = new Handler();

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public String getPageName() {
        // The A or B suffix follows the gender flag set on the gender page.
        String s = GlobalApplication.isMale ? "A" : "B";
        return "TJP003_" + pageIndex + "_" + s;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_welcome);

        evaluationItem = getIntent().getParcelableExtra("param_item");


        // 2秒后自动进入下一页
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                nextEvaluationPage();
            }
        }, 2000);
    }
}
