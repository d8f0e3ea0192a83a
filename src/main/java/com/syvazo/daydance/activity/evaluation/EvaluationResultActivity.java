/*
 * Shows the evaluation result from the height, weight and target weight kept in static
 * GlobalApplication fields. onCreate binds the views, then showBmiResult picks one of three icon
 * and text sets by BMI and calls showWeightGoal, which fills the goal texts with a random
 * percentage. The next button opens GlobalApplication.pay_url in WebViewActivity, and the back key
 * is ignored.
 */
package com.syvazo.daydance.activity.evaluation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.state.ActivityTracker;

import com.syvazo.basic.utils.StatusBarUtils;
import com.syvazo.daydance.R;
import com.syvazo.daydance.activity.WebViewActivity;
import com.syvazo.daydance.app.BaseActivity;
import com.syvazo.daydance.app.GlobalApplication;
import com.syvazo.daydance.views.tdwidget.TDTextView;

import java.util.Locale;
import java.util.Random;

public class EvaluationResultActivity extends BaseActivity {
    public ImageView bmiIcon;
    public TextView bmiLabel;
    public TextView bmiDesc;
    public TextView leftText;
    public TextView rightText;
    public TextView contentText;
    public TDTextView nextButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        disableDefaultStatusBarLight();
        // Window features must be requested before setContentView runs below, or Android throws.
        requestWindowFeature(13);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_result);

        StatusBarUtils.setStatusBarDark(this, true);

        // initView must run first, because showBmiResult writes straight into the view fields,
        // which stay null until findViewById fills them.
        initView();
        showBmiResult();
    }

    private void initView() {
        bmiIcon = findViewById(R.id.iv_bmi);
        bmiLabel = findViewById(R.id.tv_bmi1);
        bmiDesc = findViewById(R.id.tv_bmi2);
        leftText = findViewById(R.id.tv_left);
        rightText = findViewById(R.id.tv_right);
        contentText = findViewById(R.id.tv_content);
        nextButton = findViewById(R.id.tv_next);
    }

    private void showBmiResult() {
        float bmi = calculateBmi();

        // Below 18.5 is low, 18.5 to 24 inclusive is normal, and anything else is high. For
        // example, 60 kg at 170 cm gives 60 / 2.89 ≈ 20.8, the normal branch. A height of 0 yields
        // Infinity or NaN, which fails both tests and lands in the high branch.
        if (bmi < 18.5) {
            // 偏低
            bmiIcon.setImageResource(R.mipmap.eva_result_icon1);
            bmiLabel.setText("偏低");
            bmiDesc.setText("体重过低，需要增加体重");
            showWeightGoal();
        } else if (18.5 <= bmi && bmi <= 24) {
            // 正常
            bmiIcon.setImageResource(R.mipmap.eva_result_icon2);
            bmiLabel.setText("正常");
            bmiDesc.setText("建议减脂，搭配力量训练");
            showWeightGoal();

        } else {
            // 偏高
            bmiIcon.setImageResource(R.mipmap.eva_result_icon3);
            bmiLabel.setText("偏高");
            bmiDesc.setText("建议减脂，搭配力量训练");
            showWeightGoal();
        }

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EvaluationResultActivity.this, WebViewActivity.class);
                intent.putExtra("EXTRA_WEBVIEW_URL", GlobalApplication.pay_url);
                EvaluationResultActivity.this.startActivity(intent);
                // finishAll is called after startActivity, so the web page has already been
                // launched when the tracker's finishAll runs.
                ActivityTracker.getInstance().finishAll();
            }
        });
    }

    public final float calculateBmi() {
        // h / 100f * h / 100f evaluates left to right as h² / 10000, so a height of 170 becomes
        // 2.89.
        return GlobalApplication.body_weight / (GlobalApplication.body_height / 100f * GlobalApplication.body_height / 100f);
    }

    public final void showWeightGoal() {
        double i = generateRandom(95, 99.9);

        String percent = i + "%";
        // Only a target strictly above the current weight counts as a gain, with a stage goal 2 kg
        // above the current weight. Otherwise, an equal target included, the stage goal is target
        // + 2, so 70 now and a target of 60 gives 62 and a loss of 10.
        if (GlobalApplication.target_body_weight > GlobalApplication.body_weight){
            // 增重
            leftText.setText("增重目标：" + GlobalApplication.target_body_weight + "kg");
            rightText.setText("阶段目标：" + (GlobalApplication.body_weight + 2.0F) + "kg");
            contentText.setText(percent + "的人与您情况非常相似，用专属计划后成功增肌" + (GlobalApplication.target_body_weight - GlobalApplication.body_weight) + "kg");
        }else{
            // 减重
            leftText.setText("减重目标：" + GlobalApplication.target_body_weight + "kg");
            rightText.setText("阶段目标：" + (GlobalApplication.target_body_weight + 2.0F) + "kg");
            contentText.setText( percent +"的人与您情况非常相似，用专属计划后成功减重" + (GlobalApplication.body_weight - GlobalApplication.target_body_weight) + "kg");
        }
    }

    public static double generateRandom(double min, double max) {
        Random random = new Random();
        // nextDouble lies in [0, 1), so the value lies in [min, max). Formatting to one decimal
        // rounds it, and Locale.ROOT keeps the dot that parseDouble expects, so 97.46 becomes
        // "97.5" and then 97.5.
        double randomValue = min + (max - min) * random.nextDouble();
        
        return Double.parseDouble(String.format(Locale.ROOT, "%.1f", randomValue));
    }

    /**
     * Because super is not called, the back key has no effect on this screen.
     */
    @Override
    public void onBackPressed() {
        // 结果页屏蔽返回键
    }
}
