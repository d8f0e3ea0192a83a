/*
 * Shows one evaluation question with a list of options and records the selected ones. The
 * EvaluationItem from newInstance supplies the title and options; option_type 2 turns on
 * multi-choice mode, which shows a next button, while in single-choice mode a pick advances the
 * flow at once. OptionAdapter reports picks through adapterSelectItem, and its selected items feed
 * the button state, the click reports and the stored answer. On pause the selection replaces this
 * page's entry in GlobalApplication.selected_answers and may set the global isjf and select_mark
 * flags.
 */
package app.evaluation;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvazo.basic.utils.StringUtils;
import com.syvazo.daydance.R;
import com.syvazo.daydance.app.GlobalApplication;
import com.syvazo.daydance.views.tdwidget.TDTextView;
import com.ixdatia.datasdk.model.EvaluationConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import options.OptionAdapter;
import app.stats.EventReporter;

public class OptionFragment extends PageTrackingFragment implements OptionAdapter.Listener {
    private static final String ARG_PARAM = "param";
    public TextView titleView;
    public TDTextView nextButton;
    public RecyclerView recyclerView;
    public OptionAdapter adapter;
    public EvaluationConfig.EvaluationItem item;
    /**
     * False unless the item's option_type is 2; it decides whether the next button is shown and
     * whether a single pick advances immediately.
     */
    public boolean multiChoice = false;

    public static OptionFragment newInstance(EvaluationConfig.EvaluationItem item) {
        OptionFragment fragment = new OptionFragment();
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
        // 加载布局
        return inflater.inflate(R.layout.fragment_option_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(R.id.tv_title);
        nextButton = view.findViewById(R.id.tv_next);
        recyclerView = view.findViewById(R.id.recycler_view);

        // Without an item the adapter gets an empty list and single-choice mode stays on, so the
        // page shows no options and no next button.
        if (item != null) {
            multiChoice = item.option_type == 2;
            if (!TextUtils.isEmpty(item.question)) {
                titleView.setText(item.question);
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(View.GONE);
            }

            // 初始化适配器
            adapter = new OptionAdapter(item.option_list);
            adapter.setMultiChoice(multiChoice);
        } else {
            // 单选模式适配器
            adapter = new OptionAdapter(new ArrayList<>());
        }

        adapter.setListener(this);
        // 设置 RecyclerView
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // 控制布局显示状态
        nextButton.setVisibility(multiChoice ? View.VISIBLE : View.GONE);

        // The button is visible only in multi-choice mode. It advances first, then reports the
        // selected names joined by commas, so options "a" and "b" give "a,b".
        nextButton.setOnClickListener(v -> {
            getNextListener().onNext();

            List<String> selectNameList = new ArrayList<>();
            List<EvaluationConfig.TitleItem> selectData = getAdapterItems();
            for (EvaluationConfig.TitleItem titleItem : selectData) {
                selectNameList.add(titleItem.name);
            }
            //埋点
            EventReporter.reportPageClick("e_taiji_app_linkpage_ck", getStatPageName(), "6", String.join(",", selectNameList));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on resume makes the button reflect any selection the adapter still holds from
        // an earlier visit.
        updateNextButton();
    }

    @Override
    public void onPause() {
        super.onPause();
        saveAnswers();
    }

    @Override
    public void initData() {

    }

    @Override
    public String getStatPageName() {
        // The suffix follows the global male flag set by GenderFragment: "A" when it is true,
        // otherwise "B".
        return "TJP003_" + getEvaluationIndex() + "_" + (GlobalApplication.isMale ? "A" : "B");
    }

    /**
     * Uses the same replace-by-code pattern as the gender page: it drops the first entry whose
     * "code" matches page_code, then adds a map with the code, the question and the list of
     * selected option names.
     */
    private void saveAnswers() {
        for (Object answers : GlobalApplication.selected_answers) {
            if (answers instanceof HashMap) {
                HashMap hashMap = (HashMap) answers;
                if (hashMap.containsKey("code") && ((String) hashMap.get("code")).equals(item.page_code)) {
                    GlobalApplication.selected_answers.remove(answers);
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
        List<EvaluationConfig.TitleItem> selectData = getAdapterItems();
        for (EvaluationConfig.TitleItem titleItem : selectData) {
            selectNameList.add(titleItem.name);

            // A selected name containing the string_jf resource text sets isjf and select_mark.
            // adapterSelectItem clears isjf again on the next pick, while select_mark stays set.
            if (titleItem.name.contains(getContext().getString(R.string.string_jf))) {
                GlobalApplication.isjf = true;
                GlobalApplication.select_mark = true;
            }
        }
        answers.put("answer", selectNameList);
        GlobalApplication.selected_answers.add(answers);
    }

    @Override
    public void adapterSelectItem(EvaluationConfig.TitleItem item) {
        // Any new pick clears isjf, so it becomes true again only if saveAnswers finds a matching
        // name on the next pause.
        if (GlobalApplication.isjf) {
            GlobalApplication.isjf = false;
        }
        // In single-choice mode one pick is the whole answer, so the flow advances and the picked
        // name is reported; in multi-choice mode only the button state changes.
        if (!multiChoice) {
            getNextListener().onNext();
            //埋点
            EventReporter.reportPageClick("e_taiji_app_linkpage_ck", getStatPageName(), "5", item.name);
        } else {
            updateNextButton();
        }
    }

    private List<EvaluationConfig.TitleItem> getAdapterItems() {
        return adapter.getSelectedItems();
    }

    /**
     * Enables the button only when at least one item is selected, using the red50 color when the
     * selection is empty and red otherwise.
     */
    private void updateNextButton() {
        List<EvaluationConfig.TitleItem> selected = getAdapterItems();
        nextButton.setEnabled(!selected.isEmpty());
        nextButton.setSolidColor(selected.isEmpty() ? getResources().getColor(R.color.red50) : getResources().getColor(R.color.red));
    }
}
