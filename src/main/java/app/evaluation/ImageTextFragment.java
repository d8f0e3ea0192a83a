/*
 * Shows an image-and-text evaluation page whose controls depend on the item's option count: one
 * option gives a single next button labelled with it, two give left and right buttons, and a
 * missing or empty list makes the page move on by itself 4500 ms after resuming. Every path ends
 * in getNextListener().onNext() followed by a click report. chooseLeft records which of the two
 * buttons was tapped, and onPause turns it into an answer in the shared
 * GlobalApplication.selected_answers list after removing any entry with the same page code.
 */
package app.evaluation;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.stats.EventReporter;
import com.syvazo.basic.utils.StringUtils;
import com.syvazo.daydance.R;
import com.syvazo.daydance.app.GlobalApplication;
import com.ixdatia.datasdk.model.EvaluationConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import imageloader.ImageLoader;
import imageloader.ImageRequestBuilder;

public class ImageTextFragment extends PageTrackingFragment {

    public EvaluationConfig.EvaluationItem item;
    /**
     * Set by the left and right buttons; saveAnswer reads it only for two-option items, taking
     * option 0 when true and option 1 when false.
     */
    public boolean chooseLeft = false;

    public TextView titleView;
    public ImageView contentImage;
    public ImageView bgImage;
    public TextView leftButton;
    public TextView rightButton;
    public TextView nextButton;
    /** Holds the pending move to the next page of a page without options. */
    private final Handler autoNextHandler = new Handler(Looper.getMainLooper());

    /**
     * Removes this page's earlier entry, then adds a new one only when the item has a non-empty
     * question and an answer could be derived. Example: options "Yes" and "No" with chooseLeft
     * true give ["Yes"]; a single option "OK" always gives ["OK"]; any other count derives no
     * answer, so the old entry is dropped and nothing replaces it.
     */
    private void saveAnswer() {
        List<Object> selecetAnswerList = GlobalApplication.selected_answers;
        Iterator<Object> it = selecetAnswerList.iterator();
        while(it.hasNext()) {
            Object o = it.next();
            if (o instanceof HashMap) {
                HashMap<String,Object> selectAnswer = (HashMap<String, Object>)o;
                if (selectAnswer.containsKey("code") && (((String) selectAnswer.get("code")).equals(item.page_code))) {
                    selecetAnswerList.remove(o);
                    // Leaves the loop at once after removing, so the iterator is not advanced over
                    // the changed list.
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

        if(item.option_list != null){
            if(item.option_list.size() == 1){
                answerList.add(item.option_list.get(0).name);
            }else if(item.option_list.size() == 2){
                if(chooseLeft){
                    answerList.add(item.option_list.get(0).name);
                }else{
                    answerList.add(item.option_list.get(1).name);
                }
            }
        }

        // An item with no question, or with no derived answer, leaves no entry for this page.
        if(StringUtils.isNotEmptyText(item.question) && answerList.size() > 0){
            selectAnswer.put("answer",answerList);
            GlobalApplication.selected_answers.add(selectAnswer);
        }
    }
    public static ImageTextFragment newInstance(EvaluationConfig.EvaluationItem item) {
        ImageTextFragment fragment = new ImageTextFragment();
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
        return inflater.inflate(R.layout.fragment_image_text,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(R.id.tv_title);
        contentImage = view.findViewById(R.id.content_img);
        bgImage = view.findViewById(R.id.bg_image);
        leftButton = view.findViewById(R.id.tv_left);
        rightButton = view.findViewById(R.id.tv_right);
        nextButton = view.findViewById(R.id.tv_next);

        // The left button stands for option 0 and sets chooseLeft; its click report carries a code
        // of its own, distinct from the right and next buttons.
        leftButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                getNextListener().onNext();
                chooseLeft = true;

                EventReporter.reportPageClick("e_taiji_app_linkpage_ck", getStatPageName(),"7","");
            }
        });

        // The right button stands for option 1 and clears chooseLeft.
        rightButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                getNextListener().onNext();
                chooseLeft = false;

                EventReporter.reportPageClick("e_taiji_app_linkpage_ck", getStatPageName(),"8","");

            }
        });

        // Shown only for single-option items, where its text is that option's name.
        nextButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                getNextListener().onNext();
                EventReporter.reportPageClick("e_taiji_app_linkpage_ck", getStatPageName(),"6","");

            }
        });

        if(item!= null){
            if(!TextUtils.isEmpty(item.question)){
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(item.question);
            }else{
                titleView.setVisibility(View.GONE);
            }

            // Hidden first so a page without bg_img shows no background; when a path exists it is
            // shown before the bitmap arrives.
            bgImage.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(item.bg_img)){
                bgImage.setVisibility(View.VISIBLE);

                // The path gets the API host prefix, and the bitmap is set from the loader's
                // callback once it is ready; content_img below loads the same way.
                ImageLoader.loadBitmap(getHostActivity(), StringUtils.addApiHostPrefix(item.bg_img)).
                            fetchBitmap(new ImageRequestBuilder.BitmapCallback() {
                    @Override
                    public void onResourceReady(Bitmap bitmap) {
                        bgImage.setImageBitmap(bitmap);
                    }
                });

            }

            if(!TextUtils.isEmpty(item.content_img)){
                ImageLoader.loadBitmap(getHostActivity(), StringUtils.addApiHostPrefix(item.content_img)).
                        fetchBitmap(new ImageRequestBuilder.BitmapCallback() {
                            @Override
                            public void onResourceReady(Bitmap bitmap) {
                                contentImage.setImageBitmap(bitmap);
                            }
                        });
            }

            // Button layout by option count: 1 shows only next, 2 shows only left and right, and
            // any other count or a null list hides all three.
            if(item.option_list != null){
                if(item.option_list.size() == 1){
                    nextButton.setVisibility(View.VISIBLE);
                    nextButton.setText(item.option_list.get(0).name);

                    leftButton.setVisibility(View.GONE);
                    rightButton.setVisibility(View.GONE);
                }else if(item.option_list.size() == 2){
                    nextButton.setVisibility(View.GONE);
                    leftButton.setVisibility(View.VISIBLE);
                    rightButton.setVisibility(View.VISIBLE);

                    // Each label is set only when that option and its name are present; otherwise
                    // the text from the layout stays.
                    if(item.option_list.get(0) != null && !TextUtils.isEmpty(item.option_list.get(0).name)){
                        leftButton.setText(item.option_list.get(0).name);
                    }
                    if(item.option_list.get(1) != null && !TextUtils.isEmpty(item.option_list.get(1).name)){
                        rightButton.setText(item.option_list.get(1).name);
                    }

                }else{
                    nextButton.setVisibility(View.GONE);
                    leftButton.setVisibility(View.GONE);
                    rightButton.setVisibility(View.GONE);
                }
            }else{
                nextButton.setVisibility(View.GONE);
                leftButton.setVisibility(View.GONE);
                rightButton.setVisibility(View.GONE);
            }



        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Pages without options move on by themselves
        if(item == null || item.option_list == null || item.option_list.isEmpty()){
            // A null item counts as having no options; the move is scheduled on every resume, so a
            // page shown again waits another full 4500 ms.
            scheduleAutoNext();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume schedules the move again
        autoNextHandler.removeCallbacksAndMessages(null);
        // Written after the pending move is cancelled, each time the page leaves the front.
        saveAnswer();
    }

    @Override
    public String getStatPageName() {
        String user = GlobalApplication.isMale ? "A" : "B";
        // Example: index 1 for a male user gives "TJP003_1_A".
        return "TJP003_" + getEvaluationIndex() + "_" + user;
    }

    /**
     * Posts onNext on the main thread 4500 ms later. onPause cancels it, so only a page that stays
     * resumed for 4500 ms moves on.
     */
    private void scheduleAutoNext() {

        autoNextHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // onNext runs before the click report, which uses the same code as the next
                // button.
                getNextListener().onNext();

                EventReporter.reportPageClick("e_taiji_app_linkpage_ck", getStatPageName(),"6","");

            }
        }, 4500);
    }
}
