/*
 * Shows a line-chart page whose chart animates while the page is visible and resets when it is
 * not, with a next button that moves on and sends a click report. Visibility is followed both
 * through setUserVisibleHint and through onResume and onPause, so either signal restarts or resets
 * the animation.
 */
package app.evaluation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.stats.EventReporter;
import com.syvazo.daydance.R;
import com.syvazo.daydance.app.GlobalApplication;
import com.syvazo.daydance.view.HealthLineChartView;
import com.syvazo.daydance.views.tdwidget.TDTextView;
import com.ixdatia.datasdk.model.EvaluationConfig;

public class HealthChartFragment extends PageTrackingFragment {
    /**
     * Unpacked from the "param" argument in onCreate; nothing in this class reads it afterwards.
     */
    public EvaluationConfig.EvaluationItem item;

    public TDTextView nextButton;
    public TextView maskView;
    public HealthLineChartView chart;

    public static HealthChartFragment newInstance(EvaluationConfig.EvaluationItem item) {
        HealthChartFragment fragment = new HealthChartFragment();
        Bundle args = new Bundle();
        args.putParcelable("param", item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            item = getArguments().getParcelable("param");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_linear,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nextButton = view.findViewById(R.id.tv_next);
        maskView = view.findViewById(R.id.tv_mask);

        chart = view.findViewById(R.id.bottomImage);

        nextButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                getNextListener().onNext();
                // Reported after onNext, under the page name built by getStatPageName.
                EventReporter.reportPageClick("e_taiji_app_linkpage_ck", getStatPageName(),"6","");

            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The hint can arrive before onViewCreated has found the chart, hence the null checks;
        // visible starts the animation and hidden resets its progress.
        if(isVisibleToUser && chart != null){
            chart.startAnimation();
        }else if(!isVisibleToUser && chart != null){
            chart.resetProgress();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the animation again on each return to the front, pairing with the reset in
        // onPause.
        if(chart != null){
            chart.startAnimation();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(chart != null){
            chart.resetProgress();
        }
    }

    @Override
    public String getStatPageName() {
        String user = GlobalApplication.isMale ? "A" : "B";
        // Example: index 2 for a non-male user gives "TJP003_2_B".
        return "TJP003_" + getEvaluationIndex() + "_" + user;
    }
}
