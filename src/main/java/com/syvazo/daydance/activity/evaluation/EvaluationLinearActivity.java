/*
 * Shows a page with a HealthLineChartView whose only action is a next button. The chart's
 * animation follows the lifecycle: it starts on each resume and resets on pause, so it replays
 * whenever the page comes back to the foreground. Back goes through backEvaluationPage, and no
 * answer is recorded here.
 */
package com.syvazo.daydance.activity.evaluation;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.syvazo.daydance.R;
import com.syvazo.daydance.app.GlobalApplication;
import com.syvazo.daydance.view.HealthLineChartView;
import com.syvazo.daydance.views.tdwidget.TDTextView;

import app.stats.EventReporter;

public class EvaluationLinearActivity extends EvaluationBaseActivity {

    public HealthLineChartView chartView;
    public ImageButton backButton;
    public TDTextView nextText;
    public TextView maskText;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_linear);

        evaluationItem = getIntent().getParcelableExtra("param_item");

        nextText = findViewById(R.id.tv_next);

        maskText = findViewById(R.id.tv_mask);

        chartView = findViewById(R.id.bottomImage);

        backButton = findViewById(R.id.btnBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backEvaluationPage();
            }
        });

        nextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Advances, then reports code 6 with this page's name; nothing is added to
                // selected_answers.
                nextEvaluationPage();
                EventReporter.reportPageClick("e_taiji_app_linkpage_ck", getPageName(),"6", "");
            }
        });

    }

    /**
     * Uses the same id format as the other pages, e.g. "TJP003_05_B" for page 5 when isMale is
     * false.
     */
    @Override
    public String getPageName() {

        String cPagePrefix = "TJP003_";
        String cPageId = cPagePrefix + pageIndex + "_" + (GlobalApplication.isMale ? "A":"B");
        return cPageId;
    }

    @Override
    public void onResume() {

        super.onResume();

        if (chartView != null) {
            chartView.startAnimation();
        }

    }


    @Override
    public void onPause() {
        super.onPause();

        if (chartView != null) {
            // Resetting here means the next onResume animates from the start instead of
            // continuing.
            chartView.resetProgress();
        }
    }


}
