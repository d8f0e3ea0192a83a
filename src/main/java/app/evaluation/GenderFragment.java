/*
 * Shows a two-choice gender page in an evaluation flow and records the pick. onCreate reads the
 * EvaluationItem that newInstance put in the arguments, and onCreateView binds the two option
 * rows, clears them and attaches click handlers. A click marks one row, reports the click, writes
 * the choice to GlobalApplication.isMale and PreferenceStore, advances the flow through the next
 * listener and renames the tracked page. On every pause the current choice is stored in
 * GlobalApplication.selected_answers, replacing an earlier entry that has the same page code.
 */
package app.evaluation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvazo.basic.utils.StringUtils;
import com.syvazo.daydance.R;
import com.syvazo.daydance.app.GlobalApplication;
import com.ixdatia.datasdk.model.EvaluationConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.pagestats.PageTracker;
import prefs.PreferenceStore;
import app.stats.EventReporter;

public class GenderFragment extends PageTrackingFragment {
    private static final String ARG_PARAM = "item";
    public ConstraintLayout maleLayout;
    public ConstraintLayout femaleLayout;
    public ImageView maleCheck;
    public ImageView femaleCheck;
    public TextView maleLabel;
    public TextView femaleLabel;

    /**
     * Holds the label string of the chosen option, or null until a row is clicked; saveAnswer
     * reads it on pause.
     */
    public String selectedGender;
    public EvaluationConfig.EvaluationItem item;

    public static GenderFragment newInstance(EvaluationConfig.EvaluationItem item) {
        GenderFragment fragment = new GenderFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM, item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            item = (EvaluationConfig.EvaluationItem) getArguments().getParcelable(ARG_PARAM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sex_page, container, false);

        bindViews(view);
        resetSelection();
        setClickListeners();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        saveAnswer();
    }

    @Override
    public void initData() {
    }

    @Override
    public String getStatPageName() {
        // Before any choice the page is tracked with the combined suffix; trackGender later
        // renames it to the suffix of the chosen option.
        return "TJP003_" + getEvaluationIndex() + "_AB";
    }

    public final void bindViews(View view) {
        maleLayout = view.findViewById(R.id.layoutMale);
        femaleLayout = view.findViewById(R.id.layoutFemale);
        maleCheck = view.findViewById(R.id.ivMaleCheck);
        femaleLabel = view.findViewById(R.id.tvFemale);
        femaleCheck = view.findViewById(R.id.ivFemaleCheck);
        maleLabel = view.findViewById(R.id.tvMale);
    }

    /**
     * Both rows start unselected with their check marks hidden, so the page opens with no answer
     * shown.
     */
    private void resetSelection() {
        maleLayout.setSelected(false);
        femaleLayout.setSelected(false);
        maleCheck.setVisibility(View.INVISIBLE);
        femaleCheck.setVisibility(View.INVISIBLE);
    }

    private void setClickListeners() {
        maleLayout.setOnClickListener(this::onMaleClick);
        femaleLayout.setOnClickListener(this::onFemaleClick);
    }

    private void onMaleClick(View view) {
        selectGender(true);
    }

    private void onFemaleClick(View view) {
        selectGender(false);
    }

    /**
     * Clears both rows first so that only the clicked row ends up selected, even when the user
     * switches from one option to the other.
     */
    private void selectGender(boolean isMale) {
        maleLayout.setSelected(false);
        femaleLayout.setSelected(false);
        maleCheck.setVisibility(View.INVISIBLE);
        femaleCheck.setVisibility(View.INVISIBLE);

        if (isMale) {
            maleLayout.setSelected(true);
            maleCheck.setVisibility(View.VISIBLE);
            selectedGender = "男性";
            //埋点
            EventReporter.reportPageClick("e_taiji_app_linkpage_ck", "TJP003_" + getEvaluationIndex() + "_A", "3", "");
        } else {
            femaleLayout.setSelected(true);
            femaleCheck.setVisibility(View.VISIBLE);
            selectedGender = "女性";
            //埋点
            EventReporter.reportPageClick("e_taiji_app_linkpage_ck", "TJP003_" + getEvaluationIndex() + "_B", "4", "");
        }

        // The male flag is global state read elsewhere, such as OptionFragment's stat page name;
        // the preference stores "1" for the first option and "2" for the second.
        GlobalApplication.isMale = isMale;
        PreferenceStore.putString("key_user_select_gender", isMale ? "1" : "2");
        // Runs after the global flag and preference are written, so the next page already sees the
        // new choice when the flow advances.
        trackGender(selectedGender);
    }

    private void goNext() {
        getNextListener().onNext();
    }

    /**
     * Advances first, then maps the chosen label to "A" or "B" and renames the page tracked under
     * uuid; for example, index 2 with the second option gives "TJP003_2_B".
     */
    private void trackGender(String gender) {
        goNext();
        String label = TextUtils.equals("男性", gender) ? "A" : "B";
        PageTracker.getInstance().renamePage(uuid, "TJP003_" + getEvaluationIndex() + "_" + label);
    }

    /**
     * Removes at most one earlier entry whose "code" equals this page's code, stopping at the
     * first match so the list is not touched again while it is being iterated. It then adds a map
     * with the code and question when they are non-empty, and an "answer" list that holds the
     * chosen label, or an empty list if nothing was picked.
     */
    private void saveAnswer() {
        for (Object oldItem : GlobalApplication.selected_answers) {
            if (oldItem instanceof HashMap) {
                HashMap hashMap = (HashMap) oldItem;
                if (hashMap.containsKey("code") && ((String) hashMap.get("code")).equals(item.page_code)) {
                    GlobalApplication.selected_answers.remove(oldItem);
                    break;
                }
            }
        }

        HashMap<String, Object> answers = new HashMap<>();
        if (StringUtils.isNotEmptyText(item.page_code)) {
            answers.put("code", item.page_code);
        }

        if (StringUtils.isNotEmptyText(item.question)) {
            answers.put("question", item.question);
        }
        List<String> selectNameList = new ArrayList<>();
        String selectData = selectedGender;
        if (StringUtils.isNotEmptyText(selectData)) {
            selectNameList.add(selectData);
        }
        answers.put("answer", selectNameList);
        GlobalApplication.selected_answers.add(answers);
    }
}
