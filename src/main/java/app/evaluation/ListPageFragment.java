/*
 * Shows one evaluation question as a vertical option list and records the picked option names in
 * the shared GlobalApplication.selected_answers list. The item comes through the "param" argument;
 * onViewCreated builds the OptionListAdapter, which holds the selection and calls back
 * adapterSelectItem. Single choice moves on with the first tap and hides the next button, while
 * multi choice shows the button, enabled only while something is selected. onResume refreshes the
 * button and onPause replaces this page's saved answer.
 */
package app.evaluation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.stats.EventReporter;
import com.syvazo.basic.utils.StringUtils;
import com.syvazo.daydance.R;
import com.syvazo.daydance.app.GlobalApplication;
import com.syvazo.daydance.views.tdwidget.TDTextView;
import com.ixdatia.datasdk.model.EvaluationConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import adapters.OptionListAdapter;

public class ListPageFragment extends PageTrackingFragment implements OptionListAdapter.ListSelectListener {

    public EvaluationConfig.EvaluationItem item;

    public TextView titleView;
    public RecyclerView recyclerView;
    public TDTextView nextButton;
    public OptionListAdapter adapter;
    /**
     * True only for option_type 2; it also decides whether the next button is shown.
     */
    public boolean multiChoice = false;

    /**
     * Reads the adapter built in onViewCreated, so it must not run before that.
     */
    private List<EvaluationConfig.TitleItem> getSelectedItems(){
        return adapter.getSelectedItems();
    }

    /**
     * Removes the first entry whose "code" equals page_code, then appends code, question and the
     * selected names; the answer list is stored even when empty.
     */
    private void saveAnswers() {
        List<Object> selecetAnswerList = GlobalApplication.selected_answers;
        Iterator<Object> it = selecetAnswerList.iterator();
        while(it.hasNext()) {
            Object o = it.next();
            if (o instanceof HashMap) {
                HashMap<String,Object> selectAnswer = (HashMap<String, Object>)o;
                if (selectAnswer.containsKey("code") && (((String) selectAnswer.get("code")).equals(item.page_code))) {
                    selecetAnswerList.remove(o);
                    // Breaking right after the removal keeps the iterator from moving over the
                    // changed list.
                    break;
                }
            }
        }

        HashMap<String,Object> selectAnswer = new HashMap<>();
        if(StringUtils.isNotEmptyText(item.page_code)){
            selectAnswer.put("code",item.page_code);
        }
        if(StringUtils.isNotEmptyText(item.question)){
            selectAnswer.put("question",item.question);
        }

        List<String> answerList = new ArrayList<>();
        for(EvaluationConfig.TitleItem item : getSelectedItems()){
            answerList.add(item.name);
        }
        selectAnswer.put("answer",answerList);
        GlobalApplication.selected_answers.add(selectAnswer);
    }

    /**
     * Disabled and red50 with no selection, enabled and red with one or more; it also runs in
     * single choice, where the button is hidden.
     */
    private void updateNextButton() {
        List<EvaluationConfig.TitleItem> checkedItems = getSelectedItems();
        nextButton.setEnabled(!checkedItems.isEmpty());
        nextButton.setSolidColor(getResources().getColor(!checkedItems.isEmpty() ? R.color.red : R.color.red50));
    }

    public static ListPageFragment newInstance(EvaluationConfig.EvaluationItem item) {
        ListPageFragment fragment = new ListPageFragment();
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
        return inflater.inflate(R.layout.fragment_list_page,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleView = view.findViewById(R.id.textview);
        recyclerView = view.findViewById(R.id.recycler_view);
        nextButton = view.findViewById(R.id.tv_next);

        if(item != null) {
            multiChoice = item.option_type == 2;

            if (!TextUtils.isEmpty(item.question)) {
                titleView.setText(item.question);
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(View.GONE);
            }
            adapter = new OptionListAdapter(item.option_list);
            adapter.setMultiChoice(multiChoice);
        } else {
            // A null item still gets an empty adapter, so the selection calls keep working.
            adapter = new OptionListAdapter(new ArrayList<>());
        }

        adapter.setSelectListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);

        // Single choice never needs the button, since a tap moves on by itself.
        nextButton.setVisibility(multiChoice ? View.VISIBLE : View.GONE);
        nextButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                getNextListener().onNext();
                // The selected names are read after onNext and joined by commas, so "A" and "C"
                // are reported as "A,C".
                List<String> answerList = new ArrayList<>();
                for(EvaluationConfig.TitleItem item : getSelectedItems()){
                    answerList.add(item.name);
                }
                EventReporter.reportPageClick("e_taiji_app_linkpage_ck", getStatPageName(),"6",String.join(",",answerList));

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes the button from the adapter's current selection each time the page returns.
        updateNextButton();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saved each time the page leaves the front, so the entry holds the latest selection.
        saveAnswers();
    }

    @Override
    public void adapterSelectItem(EvaluationConfig.TitleItem item) {
        // Single choice advances on the tap and reports the tapped option's name; multi choice
        // only updates the button.
        if (!multiChoice) {
            getNextListener().onNext();

            EventReporter.reportPageClick("e_taiji_app_linkpage_ck", getStatPageName(),"5",item.name);
        } else {
            updateNextButton();
        }
    }
    @Override
    public String getStatPageName() {
        String user = GlobalApplication.isMale ? "A" : "B";
        // Example: index 4 for a male user gives "TJP003_4_A".
        return "TJP003_" + getEvaluationIndex() + "_" + user;
    }
}
