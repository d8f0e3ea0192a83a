/*
 * Shows one evaluation page made of a question title, optional background and content images, and
 * up to two answer buttons built from the item's option list. Each button tap reports a click
 * event and moves on through nextEvaluationPage. The choice is kept only in leftChosen, not in
 * selected_answers. Pages without options advance by themselves four seconds after each resume,
 * and pausing cancels that pending step, so the timer and the lifecycle share autoAdvanceHandler.
 */
package com.syvazo.daydance.activity.evaluation;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvazo.basic.utils.StringUtils;
import com.syvazo.daydance.R;
import com.syvazo.daydance.app.GlobalApplication;
import com.ixdatia.datasdk.model.EvaluationConfig;

import app.stats.EventReporter;
import imageloader.ImageLoader;
import imageloader.ImageRequestBuilder;

import java.util.List;

//图文
public class EvaluationImageTextActivity extends EvaluationBaseActivity {


    public TextView titleText;
    public ImageView contentImage;
    public ImageView bgImage;
    public TextView leftText;
    public TextView rightText;
    public TextView nextText;
    public ImageButton backButton;
    public boolean leftChosen = false;
    /**
     * Bound to the main looper, so the delayed step runs on the UI thread. It is shared by
     * autoAdvance and onPause so the step can be cancelled.
     */
    private final Handler autoAdvanceHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_image_text);

        // May be null. In that case all view setup below is skipped, and onResume treats the page
        // as having no options.
        evaluationItem = getIntent().getParcelableExtra("param_item");

        titleText = findViewById(R.id.tv_title);
        contentImage = findViewById(R.id.content_img);
        bgImage = findViewById(R.id.bg_image);
        leftText = findViewById(R.id.tv_left);
        rightText = findViewById(R.id.tv_right);
        nextText = findViewById(R.id.tv_next);

        backButton = findViewById(R.id.btnBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backEvaluationPage();
            }
        });

        leftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation runs first; the click is then reported under code 7 with this page's
                // name.
                nextEvaluationPage();
                leftChosen = true;
                EventReporter.reportPageClick("e_taiji_app_linkpage_ck", getPageName(),"7", "");

            }
        });


        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextEvaluationPage();
                leftChosen = false;
                EventReporter.reportPageClick("e_taiji_app_linkpage_ck", getPageName(),"8", "");
            }
        });

        nextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextEvaluationPage();
                EventReporter.reportPageClick("e_taiji_app_linkpage_ck", getPageName(),"6", "");
            }
        });

        if (evaluationItem != null) {

            if (!TextUtils.isEmpty(evaluationItem.question)) {
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(evaluationItem.question);
            } else {
                titleText.setVisibility(View.GONE);
            }

            // Hidden by default and shown only when a background URL exists. Both images are
            // fetched with the API host prefixed to their paths.
            bgImage.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(evaluationItem.bg_img)) {

               bgImage.setVisibility(View.VISIBLE);
                // The bitmap is set asynchronously when the loader delivers it, so the view can
                // stay empty until then.
                ImageLoader.load(EvaluationImageTextActivity.this, StringUtils.addApiHostPrefix(evaluationItem.bg_img)).fetchBitmap(new ImageRequestBuilder.BitmapCallback() {
                    @Override
                    public void onResourceReady(Bitmap bitmap) {

                        bgImage.setImageBitmap(bitmap);
                    }
                });
            }

            if (!TextUtils.isEmpty(evaluationItem.content_img)) {
                ImageLoader.load(EvaluationImageTextActivity.this, StringUtils.addApiHostPrefix(evaluationItem.content_img)).fetchBitmap(new ImageRequestBuilder.BitmapCallback() {
                    @Override
                    public void onResourceReady(Bitmap bitmap) {

                        contentImage.setImageBitmap(bitmap);
                    }
                });
            }

            List<EvaluationConfig.TitleItem> optionList = evaluationItem.option_list;
            if (optionList != null) {
                // One option shows only the next button, labelled with that option's name. Two
                // options show the left and right buttons instead. Any other size hides all three.
                if (optionList.size() == 1) {
                    nextText.setVisibility(View.VISIBLE);
                    nextText.setText(evaluationItem.option_list.get(0).name);
                    leftText.setVisibility(View.GONE);
                    rightText.setVisibility(View.GONE);

                } else if (evaluationItem.option_list.size() == 2) {
                    nextText.setVisibility(View.GONE);
                    leftText.setVisibility(View.VISIBLE);
                    rightText.setVisibility(View.VISIBLE);

                    // A null option or blank name leaves the button with the text the layout gives
                    // it.
                    if (evaluationItem.option_list.get(0) != null && !TextUtils.isEmpty(evaluationItem.option_list.get(0).name)) {
                        leftText.setText(evaluationItem.option_list.get(0).name);
                    }


                    if (evaluationItem.option_list.get(1) != null && !TextUtils.isEmpty(evaluationItem.option_list.get(1).name)) {
                        rightText.setText(evaluationItem.option_list.get(1).name);
                    }
                } else {
                    nextText.setVisibility(View.GONE);
                    leftText.setVisibility(View.GONE);
                    rightText.setVisibility(View.GONE);
                }

            } else {
                nextText.setVisibility(View.GONE);
                leftText.setVisibility(View.GONE);
                rightText.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Builds the tracking page id. For example, page index "03" with isMale true gives
     * "TJP003_03_A".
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

        // A null item, or a null or empty option list, leaves nothing to tap, so the page advances
        // on a timer.
        if (!(evaluationItem != null && evaluationItem.option_list != null && !evaluationItem.option_list.isEmpty())) {
            autoAdvance();
        }
    }

    public final void autoAdvance() {

        Handler handler = autoAdvanceHandler;
        // Clearing pending posts first stops repeated resumes from queuing more than one advance.
        // For example, resuming twice within four seconds fires once, 4000 ms after the second
        // resume.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                nextEvaluationPage();
                EventReporter.reportPageClick("e_taiji_app_linkpage_ck", getPageName(),"6", "");
            }
        }, 4_000);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the pending advance so a paused page does not move on in the background; onResume
        // schedules it again.
        autoAdvanceHandler.removeCallbacksAndMessages(null);
    }

}
