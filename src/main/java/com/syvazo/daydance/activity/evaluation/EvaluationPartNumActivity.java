/*
 * Shows a transition page with two lines of text from the item's content list, then moves on
 * through nextEvaluationPage after one second without any input.
 */
package com.syvazo.daydance.activity.evaluation;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.syvazo.daydance.R;
import com.syvazo.daydance.app.GlobalApplication;

//过渡页
public class EvaluationPartNumActivity extends EvaluationBaseActivity {

    public TextView titleText1;
    public TextView titleText2;
    public static final String KEY_PART = "key_part";
    private Handler h;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_evaluation_partnum);

        evaluationItem = getIntent().getParcelableExtra("param_item");

        titleText1 = findViewById(R.id.tv_title1);
        titleText2 = findViewById(R.id.tv_title2);

        // Requires a non-null item whose content list holds at least two strings.
        titleText1.setText(evaluationItem.content.get(0));
        titleText2.setText(evaluationItem.content.get(1));

        // Created on the main thread in onCreate, so the delayed advance also runs on the main
        // thread.
        h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {

                //跳转下一页
                nextEvaluationPage();

            }
        }, 1_000);
    }

    @Override
    public void onDestroy() {
        // Removing the pending advance stops a destroyed page from navigating a second after it
        // closed.
        if (h != null) {
            h.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public String getPageName() {
        String cPagePrefix = "TJP003_";
        String cPageId = cPagePrefix + pageIndex + "_" + (GlobalApplication.isMale ? "A":"B");
        return cPageId;
    }

}
