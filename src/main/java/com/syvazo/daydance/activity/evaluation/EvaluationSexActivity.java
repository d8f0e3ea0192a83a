/*
 * Runs the evaluation page where the user picks a gender. Tapping either option runs selectGender,
 * which highlights that option, reports a click event and stores the choice in
 * GlobalApplication.isMale and PreferenceStore. submitGender then saves the answer into the shared
 * GlobalApplication.selected_answers list, moves to the next evaluation page and renames the
 * tracked page with an A or B suffix. The skip button is shown only when
 * ConfigAccessor.getAssess() returns "2"; it jumps to MainActivity instead and sets
 * EvaluationManager back to page 0.
 */
package com.syvazo.daydance.activity.evaluation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.pagestats.PageTracker;
import app.stats.EventReporter;
import config.ConfigAccessor;
import evaluation.EvaluationManager;
import prefs.PreferenceStore;

import com.syvazo.basic.utils.StringUtils;
import com.syvazo.daydance.R;
import com.syvazo.daydance.activity.MainActivity;
import com.syvazo.daydance.app.BaseActivity;
import com.syvazo.daydance.app.GlobalApplication;
import com.syvazo.daydance.views.tdwidget.TDTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EvaluationSexActivity extends EvaluationBaseActivity {
    public ConstraintLayout maleLayout;
    public ConstraintLayout femaleLayout;
    public ImageView maleCheck;
    public ImageView femaleCheck;
    public TextView maleText;
    public TextView femaleText;
    public ImageButton backButton;
    public TDTextView skipButton;
    public String gender;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        disableDefaultStatusBarLight();
        requestWindowFeature(13);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sex_page);

        // evaluationItem is inherited, and saveAnswer reads its page_code and question, so it must
        // be set before any tap.
        evaluationItem = getIntent().getParcelableExtra("param_item");

        initViews();
        // The page starts with neither option selected and both checkmarks INVISIBLE, which keeps
        // their layout space so the rows do not shift when one appears.
        resetSelection();
        setListeners();
        showSkipButton();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void initViews() {
        maleLayout = findViewById(R.id.layoutMale);
        femaleLayout = findViewById(R.id.layoutFemale);
        maleCheck = findViewById(R.id.ivMaleCheck);
        femaleCheck = findViewById(R.id.ivFemaleCheck);
        maleText = findViewById(R.id.tvMale);
        femaleText = findViewById(R.id.tvFemale);
        backButton = findViewById(R.id.btnBack);
        skipButton = findViewById(R.id.btnSkip);
    }

    private void setListeners() {
        maleLayout.setOnClickListener(view -> onMaleClick(view));
        femaleLayout.setOnClickListener(view -> onFemaleClick(view));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backEvaluationPage();
            }
        });
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getContextActivity, getStartActivity and getFinishActivity all return the same
                // inherited currentActivity field, so MainActivity is started from that activity
                // and the same activity is finished.
                Intent i1 = new Intent(getContextActivity(EvaluationSexActivity.this), MainActivity.class);
                getStartActivity(EvaluationSexActivity.this).startActivity(i1);
                getFinishActivity(EvaluationSexActivity.this).finish();
                EvaluationManager.getInstance().setCurrentPage(0);
            }
        });
    }

    private void showSkipButton() {
        String assess = ConfigAccessor.getAssess();
        if ("2".equals(assess)) {
            skipButton.setVisibility(View.VISIBLE);
        } else {
            skipButton.setVisibility(View.GONE);
        }
    }

    public final void onMaleClick(View v) {
        selectGender(true);
    }

    public final void onFemaleClick(View v) {
        selectGender(false);
    }

    public final void saveAndNext() {
        saveAnswer();
        nextEvaluationPage();
    }

    /**
     * 保存答案
     */
    private void saveAnswer() {
        List<Object> selectedAnswers = GlobalApplication.selected_answers;
        // Drops the earlier answer for this page so that answering again does not add a duplicate.
        // The loop breaks right after the removal, so iteration never continues over the modified
        // list and at most one entry is removed.
        for (Object o : selectedAnswers) {
            if(!(o instanceof HashMap)){
                continue;
            }
            HashMap map = (HashMap) o;
            boolean contains = map.containsKey("code");
            if(contains){
                String code = (String)map.get("code");
                if(code.equals(evaluationItem.page_code)){
                    selectedAnswers.remove(o);
                    break;
                }
            }
        }

        // The new entry always has an answer list, which is empty if no gender is set. Code and
        // question are added only when non-empty, e.g. {code: page_code, question: question,
        // answer: ["女性"]}.
        HashMap hashMap = new HashMap();
        if (StringUtils.isNotEmptyText(evaluationItem.page_code)) {
            hashMap.put("code", evaluationItem.page_code);
        }

        if (StringUtils.isNotEmptyText(evaluationItem.question)) {
            hashMap.put("question", evaluationItem.question);
        }

        List answers = new ArrayList();
        if (StringUtils.isNotEmptyText(gender)) {
            answers.add(gender);
        }
        hashMap.put("answer", answers);

        GlobalApplication.selected_answers.add(hashMap);
    }


    public final void resetSelection() {
        maleLayout.setSelected(false);
        femaleLayout.setSelected(false);
        maleCheck.setVisibility(View.INVISIBLE);
        femaleCheck.setVisibility(View.INVISIBLE);
    }

    public final void selectGender(boolean isMale) {
        // 重置状态
        maleLayout.setSelected(false);
        femaleLayout.setSelected(false);
        maleCheck.setVisibility(View.INVISIBLE);
        femaleCheck.setVisibility(View.INVISIBLE);

        // 设置选中状态
        if (isMale) {
            maleLayout.setSelected(true);
            maleCheck.setVisibility(View.VISIBLE);
            gender = "男性";
            // The reported click id is the page name with the option letter, TJP003_<pageIndex>_A
            // here and _B below, matching the name submitGender gives the page.
            EventReporter.reportPageClick("e_taiji_app_linkpage_ck",
                    "TJP003_" + pageIndex + "_A",
                    "3", "");
        } else {
            femaleLayout.setSelected(true);
            femaleCheck.setVisibility(View.VISIBLE);
            gender = "女性";

            EventReporter.reportPageClick("e_taiji_app_linkpage_ck",
                    "TJP003_" + pageIndex + "_B",
                    "4", "");
        }

        // 保存选择
        GlobalApplication.isMale = isMale;
        // The choice is kept twice: in the static flag above, which EvaluationWelcomeActivity
        // reads for its page name, and in this preference as "1" for male or "2" for female.
        PreferenceStore.putString("key_user_select_gender", isMale ? "1" : "2");

        submitGender(gender);
    }


    public final void submitGender(String gender) {
        // Saving and moving on happen before the rename, so the page key is renamed after
        // nextEvaluationPage has already been called.
        saveAndNext();

        String s = "A";
        if(!TextUtils.equals("男性", gender)){
            s = "B";
        }
        // 按所选性别重命名当前页面
        PageTracker.getInstance().renamePage(pageUniqueKey, "TJP003_" + pageIndex + "_"+ s);
    }

    public static BaseActivity getContextActivity(EvaluationSexActivity context) {
        BaseActivity currentActivity = context.currentActivity;
        return currentActivity;
    }

    public static BaseActivity getStartActivity(EvaluationSexActivity context) {
        BaseActivity currentActivity = context.currentActivity;
        return currentActivity;
    }

    public static BaseActivity getFinishActivity(EvaluationSexActivity context) {
        BaseActivity currentActivity = context.currentActivity;
        return currentActivity;
    }

    @Override
    public String getPageName() {
        // Until a gender is chosen, the page name carries the AB suffix; submitGender later
        // renames it to _A or _B.
        return "TJP003_" + pageIndex + "_AB";
    }
}
