/*
 * Celebration page that shows a random percentage between 95.0 and 99.9 and plays a
 * CelebrationView animation, moving to the next evaluation page only when that animation reports
 * its end. launch starts it with a NEXT_KEY extra.
 */
package com.syvazo.daydance.activity.evaluation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.syvazo.daydance.R
import com.syvazo.daydance.activity.evaluation.views.CelebrationView
import com.syvazo.daydance.app.GlobalApplication
import com.syvazo.daydance.databinding.ActivityEvaluationCongratulations2Binding

class EvaluationCongratulationsActivity2 : EvaluationBaseActivity() {
    private val binding by lazy {
        ActivityEvaluationCongratulations2Binding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private val activity by lazy { this }

    companion object {

        fun launch(context: Context, nextKey: Int?) {
            val intent = Intent(context, EvaluationCongratulationsActivity2::class.java).apply {
                putExtra("NEXT_KEY", nextKey)
            }
            context.startActivity(intent)
        }
    }

    override fun getPageName(): String {
        return "TJP003_${pageIndex}_${if (GlobalApplication.isMale) "A" else "B"}"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // 接收 Intent 数据
        evaluationItem = intent.getParcelableExtra("param_item")

        // Formatted with one decimal and a percent sign, e.g. 97.34 becomes "97.3%"; the decimal
        // separator follows the default locale.
        binding.tvNum.setText(String.format("%.1f", EvaluationResultActivity.generateRandom(95.0, 99.9)) + "%")

        val nextKey = intent.getIntExtra("NEXT_KEY", 0)

        findViewById<CelebrationView>(R.id.celebrationView).showCelebration()

        // Leaving this page is driven by the animation's end callback, which calls
        // nextEvaluationPage.
        findViewById<CelebrationView>(R.id.celebrationView).setOnAnimationEndListener(object : CelebrationView.OnAnimationEndListener {
            override fun onCelebrationEnd() {
                nextEvaluationPage()
            }
        })
    }
}
