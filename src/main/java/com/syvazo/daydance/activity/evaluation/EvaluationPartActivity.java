/*
 * Hosts a ViewPager2 filled by PartPagerAdapter and moves a progress bar in steps of 33 as pages
 * scroll. Progress is updated only on API 24 and above, where setProgress can animate.
 */
package com.syvazo.daydance.activity.evaluation;

import android.os.Build;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.viewpager2.widget.ViewPager2;

import com.syvazo.daydance.R;
import com.syvazo.daydance.app.BaseActivity;

import adapter.PartPagerAdapter;

public class EvaluationPartActivity extends BaseActivity {

    public ProgressBar progressBar;
    public ViewPager2 viewPager;
    public PartPagerAdapter pagerAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_evaluation_part);

        progressBar = findViewById(R.id.progress_bar);
        viewPager = findViewById(R.id.viewPager);
        pagerAdapter = new PartPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // 动画进度
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Progress is (position + 1) * 33, so positions 0, 1 and 2 give 33, 66 and 99.
                    // It is set on every scroll callback, not only when a page settles.
                    progressBar.setProgress( (int)(( position +1) * 33), true);
                }
                String s = "Position: " + position + ", Offset: " + positionOffset + ", Progress: " + (33 * ( position +1));

            }
        });

    }
}
