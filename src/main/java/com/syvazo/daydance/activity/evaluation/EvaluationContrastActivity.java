/*
 * Displays one fixed layout when created and holds no evaluation item, answers or navigation logic
 * of its own.
 */
package com.syvazo.daydance.activity.evaluation;

import android.os.Bundle;

import com.syvazo.daydance.R;
import com.syvazo.daydance.app.BaseActivity;

public class EvaluationContrastActivity extends BaseActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_evaluation_contrast);
    }
}
