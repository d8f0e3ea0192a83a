/*
 * Shows one evaluation question as an option grid with an optional picture and title, and records
 * the picked option names in the shared GlobalApplication.selected_answers list. newInstance packs
 * the item into the arguments, onCreate unpacks it, and onViewCreated builds the OptionGridAdapter
 * that holds the selection. Taps come back through adapterSelectItem: single choice moves on at
 * once, while multi choice waits for the next button. onResume sets the button state from the
 * current selection, and onPause writes the answer, replacing any earlier entry for the same page
 * code.
 */
package app.evaluation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvazo.basic.utils.StringUtils;
import com.syvazo.daydance.R;
import com.syvazo.daydance.app.GlobalApplication;
import com.syvazo.daydance.views.tdwidget.TDTextView;
import com.ixdatia.datasdk.model.EvaluationConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import imageloader.ImageLoader;
import adapters.OptionGridAdapter;

public class BodyDataFragment extends PageTrackingFragment implements OptionGridAdapter.OptionSelectListener {

    /**
     * Read from the "param" argument in onCreate; it stays null without arguments, and the page
     * then shows an empty list.
     */
    public EvaluationConfig.EvaluationItem item;

    public TextView titleView;
    public ImageView imageView;
    public RecyclerView recyclerView;
    public TDTextView nextButton;
    public OptionGridAdapter adapter;
    /**
     * True only when the item's option_type is 2; it decides whether a tap moves on at once or
     * only refreshes the next button.
     */
    public boolean multiChoice = false;

    /**
     * Replaces this page's entry in the shared answer list: the first map whose "code" equals
     * page_code is removed, then a new map with code, question and the selected names is appended,
     * so leaving and revisiting the page keeps one entry for it.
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
                    // Stops right after the removal, so the iterator is not advanced over the list
                    // that was just changed.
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
        // Stored even when empty: picks "A" and "C" give ["A", "C"], and no pick gives [].
        selectAnswer.put("answer",answerList);
        GlobalApplication.selected_answers.add(selectAnswer);
    }

    /**
     * Enables the button and paints it red only while at least one option is selected; with none
     * it is disabled and drawn in red50.
     */
    private void updateNextButton() {
        List<EvaluationConfig.TitleItem> checkedItems = getSelectedItems();
        nextButton.setEnabled(!checkedItems.isEmpty());
        nextButton.setSolidColor(getResources().getColor(!checkedItems.isEmpty() ? R.color.red : R.color.red50));
    }

    public static BodyDataFragment newInstance(EvaluationConfig.EvaluationItem item) {
        BodyDataFragment fragment = new BodyDataFragment();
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
        return inflater.inflate(R.layout.fragment_body_data,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(R.id.textview);
        imageView = view.findViewById(R.id.iv_content);
        recyclerView = view.findViewById(R.id.recycler_view);
        nextButton = view.findViewById(R.id.tv_next);

        if(item != null) {
            if (!TextUtils.isEmpty(item.content_img)) {
                ImageLoader.load(getContext(), StringUtils.addApiHostPrefix(item.content_img))
                        .placeholder(R.drawable.default_head)
                        .into(imageView);
            }
            multiChoice = item.option_type == 2;
            if (!TextUtils.isEmpty(item.question)) {
                titleView.setText(item.question);
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(View.GONE);
            }

            adapter = new OptionGridAdapter(item.option_list);
            adapter.setMultiChoice(multiChoice);
        } else {
            // A null item still gets an adapter, so getSelectedItems and updateNextButton work on
            // an empty list.
            adapter = new OptionGridAdapter(new ArrayList<>());
        }
        adapter.setSelectListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        // The option list is shown in both single-choice and multi-choice mode.
        recyclerView.setVisibility(View.VISIBLE);
        nextButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // Runs only when the button is enabled, which updateNextButton allows only with at
                // least one selection.
                getNextListener().onNext();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume comes after onViewCreated, so the adapter exists here; the button state follows
        // the adapter's current selection each time the page returns.
        updateNextButton();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The base class reports the page exit first, then the answer is written, so the saved
        // entry holds the latest selection each time the page leaves the front.
        saveAnswers();
    }

    @Override
    public void adapterSelectItem(EvaluationConfig.TitleItem item) {
        // Single choice advances on the first tap; multi choice only refreshes the button.
        if (!multiChoice) {
            getNextListener().onNext();
        } else {
            updateNextButton();
        }
    }

    /**
     * Delegates to the adapter built in onViewCreated, so it must not be called before that.
     */
    public final List<EvaluationConfig.TitleItem> getSelectedItems() {
        return adapter.getSelectedItems();
    }

    @Override
    public String getStatPageName() {
        // Example: evaluation index 3 for a male user gives "TJP003_3_A", otherwise "TJP003_3_B".
        String user = GlobalApplication.isMale ? "A" : "B";
        return "TJP003_" + getEvaluationIndex() + "_" + user;
    }
}
