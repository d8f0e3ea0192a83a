/*
 * Shows one question as a RecyclerView of options, in single-choice mode unless option_type is 2,
 * which turns on multi-choice. A single choice saves and advances as soon as OptionListAdapter
 * reports it through adapterSelectItem. Multi-choice waits for the next button, which stays
 * disabled and dimmed until something is selected. Saving writes one map per page code into
 * GlobalApplication.selected_answers, replacing any earlier answer for that code. It always runs
 * before nextEvaluationPage, so the last page submits its own answer.
 */
package com.syvazo.daydance.activity.evaluation;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvazo.basic.utils.StringUtils;
import com.syvazo.daydance.R;
import com.syvazo.daydance.activity.MainActivity;
import com.syvazo.daydance.app.GlobalApplication;
import com.syvazo.daydance.views.tdwidget.TDTextView;
import com.ixdatia.datasdk.model.EvaluationConfig;

import app.stats.EventReporter;
import config.ConfigAccessor;
import evaluation.EvaluationManager;
import adapters.OptionListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//单选，多选列表
public class EvaluationListActivity extends EvaluationBaseActivity implements OptionListAdapter.ListSelectListener {

    public TextView titleText;
    public RecyclerView recyclerView;
    public TDTextView nextText;
    public ImageButton backButton;
    public TDTextView skipText;

    public OptionListAdapter adapter;
    /**
     * True only when option_type is 2. It sets the adapter's mode, whether the next button is
     * visible and what a selection does.
     */
    public boolean multiSelect = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_list_page);

        evaluationItem = getIntent().getParcelableExtra("param_item");

        titleText = findViewById(R.id.textview);
        recyclerView = findViewById(R.id.recycler_view);
        nextText = findViewById(R.id.tv_next);

        backButton = findViewById(R.id.btnBack);
        skipText = findViewById(R.id.btnSkip);

        updateSkipVisibility();

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backEvaluationPage();
            }
        });

        skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping opens MainActivity, closes this page and sets the manager's current
                // page back to 0.
                Intent intent = new Intent(currentActivity, MainActivity.class);
                currentActivity.startActivity(intent);
                currentActivity.finish();
                EvaluationManager.getInstance().setCurrentPage(0);
            }
        });


        if (evaluationItem != null) {

            multiSelect = evaluationItem.option_type == 2;

            if (!TextUtils.isEmpty(evaluationItem.question)) {
                titleText.setText(evaluationItem.question);
                titleText.setVisibility(View.VISIBLE);
            } else {
                titleText.setVisibility(View.GONE);
            }

            adapter = new OptionListAdapter(evaluationItem.option_list);
            adapter.setMultiChoice(multiSelect);

        } else {
            // With no item the list is empty and multiSelect stays false, so the next button is
            // hidden.
            adapter = new OptionListAdapter(new ArrayList<>());
        }
        adapter.setSelectListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        nextText.setVisibility(multiSelect ? View.VISIBLE : View.GONE);
        nextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The answer must be saved before advancing, because on the last page
                // nextEvaluationPage submits selected_answers at once. The event then carries the
                // chosen names joined by commas, e.g. "A,C".
                saveAnswer();
                nextEvaluationPage();
                List<String> values = new ArrayList<>();
                for (EvaluationConfig.TitleItem item : (List<EvaluationConfig.TitleItem>) currentItems()) {
                    if (item != null && item.name != null) {
                        values.add(item.name);
                    }
                }
                String result = String.join(",", values);
                EventReporter.reportPageClick("e_taiji_app_linkpage_ck", getPageName(),"6",result);
            }
        });

    }


    @Override
    public String getPageName() {

        String cPagePrefix = "TJP003_";
        String cPageId = cPagePrefix + pageIndex + "_" + (GlobalApplication.isMale ? "A":"B");
        return cPageId;
    }

    @Override
    public void onResume() {

        super.onResume();
        // Reads the adapter's selection again on each resume, so coming back to this page restores
        // the next button's state.
        refreshNextButton();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public final void updateSkipVisibility() {

        // Skip appears only when the assess config is "2" and GlobalApplication.skip_showed is
        // still false. Showing it sets the flag, so later list pages hide it.
        if ("2".equals(ConfigAccessor.getAssess())) {

             if (!GlobalApplication.skip_showed) {
                 skipText.setVisibility(View.VISIBLE);
                 GlobalApplication.skip_showed = true;
             } else {
                 skipText.setVisibility(View.GONE);
             }
        } else {
            skipText.setVisibility(View.GONE);
        }
    }

    public final List currentItems() {
        return adapter.getSelectedItems();
    }

    private void saveAnswer(){

        List<Object> answerItems = GlobalApplication.selected_answers;

        // Any earlier map with this page's code is removed, so a revisited page keeps a single
        // answer. The break is required because continuing a for-each after removing would throw
        // ConcurrentModificationException.
        for (Object itemNode : answerItems) {

            if (!( itemNode instanceof HashMap)) {
                continue;
            }
            HashMap<String, Object> dic = (HashMap<String, Object>) itemNode;
            if (dic.containsKey("code")) {

                if (((String) dic.get("code")).equals(evaluationItem.page_code)) {
                    //下次做, 先删除答案
                    answerItems.remove(itemNode);
                    break;
                }
            }
        }

        // Code and question are added only when they are non-empty. The answer always holds the
        // selected names, e.g. {code, question, answer: ["A","C"]}.
        HashMap<String, Object> answer = new HashMap<String, Object>();
        if (StringUtils.isNotEmptyText(evaluationItem.page_code)) {
            answer.put("code", evaluationItem.page_code);
        }

        if (StringUtils.isNotEmptyText(evaluationItem.question)) {
            answer.put("question", evaluationItem.question);
        }


        List<Object> valueItems = new ArrayList<Object>();
        for (EvaluationConfig.TitleItem item : (List<EvaluationConfig.TitleItem>) currentItems()) {
            valueItems.add(item.name);
        }

        answer.put("answer", valueItems);
        answerItems.add(answer);
    }

    /**
     * Enables next only when at least one option is selected. With none, it draws the same
     * gradient colors with an alpha byte of 0x50 in front, so the button looks translucent.
     */
    public final void refreshNextButton() {

        List items = currentItems();
        nextText.setEnabled(!items.isEmpty());

        if (items.isEmpty()) {
            nextText.setGradientColor(Color.parseColor("#50D845F1"), Color.parseColor("#506A4BF4"), GradientDrawable.Orientation.LEFT_RIGHT);
        } else {
            nextText.setGradientColor(Color.parseColor("#D845F1"), Color.parseColor("#6A4BF4"), GradientDrawable.Orientation.LEFT_RIGHT);
        }
    }

    @Override
    public void adapterSelectItem(EvaluationConfig.TitleItem item) {

        // In single-choice mode one tap saves and advances, then reports code 5 with the tapped
        // name. In multi-choice mode a tap only refreshes the next button.
        if (!multiSelect) {
            saveAnswer();
            nextEvaluationPage();
            if (item != null && item.name != null) {
                EventReporter.reportPageClick("e_taiji_app_linkpage_ck", getPageName(),"5", item.name);
            }
        } else {

            refreshNextButton();
        }


    }
}
