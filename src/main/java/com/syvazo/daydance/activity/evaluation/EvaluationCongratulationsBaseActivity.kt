/*
 * Celebration page whose title depends on a type number, taken from the TYPE_KEY extra when
 * present and otherwise from evaluationItem.animalType. It plays a CelebrationView animation and
 * moves to the next evaluation page when the animation ends. start and launch both open it with
 * NEXT_KEY and TYPE_KEY extras; start only forwards to launch.
 */
package com.syvazo.daydance.activity.evaluation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.syvazo.daydance.R
import com.syvazo.daydance.activity.evaluation.views.CelebrationView
import com.syvazo.daydance.app.GlobalApplication
import com.syvazo.daydance.databinding.ActivityEvaluationCongratulationsBinding

class EvaluationCongratulationsBaseActivity : EvaluationBaseActivity() {

    private val binding by lazy {
        ActivityEvaluationCongratulationsBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    companion object {

        @JvmStatic
        fun start(context: Context, type: Int?, nextKey: Int?) {
            launch(context, type, nextKey)
        }

        fun launch(context: Context, type: Int?, nextKey: Int?) {
            val intent = Intent(context, EvaluationCongratulationsBaseActivity::class.java).apply {
                putExtra("NEXT_KEY", nextKey)
                putExtra("TYPE_KEY", type)
            }
            context.startActivity(intent)
        }
    }

    override fun getPageName(): String {
        // Unlike the sibling pages, the index part comes from getPageIndexStr().
        return "TJP003_${getPageIndexStr()}_${if (GlobalApplication.isMale) "A" else "B"}"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // 接收 Intent 数据
        evaluationItem = intent.getParcelableExtra("param_item")
        // Must run after evaluationItem is read, since setData takes animalType from it when no
        // type extra was passed.
        setData()
    }

    public fun setData() {
        val nextKey = intent.getIntExtra("NEXT_KEY", 0)
        // hasExtra separates an explicit type from none: any passed TYPE_KEY wins over animalType,
        // so a passed 0 leaves the layout title unchanged.
        val type = if (intent.hasExtra("TYPE_KEY")) intent.getIntExtra("TYPE_KEY", 0) else evaluationItem.animalType
        findViewById<CelebrationView>(R.id.celebrationView).showCelebration()

        // The page advances only from the end-of-animation callback, not from a button.
        findViewById<CelebrationView>(R.id.celebrationView).setOnAnimationEndListener(object : CelebrationView.OnAnimationEndListener {
            override fun onCelebrationEnd() {
                nextEvaluationPage()
            }
        })

        // The title follows the type: 1 and 2 each set their own text, and any other value
        // leaves the layout's title as is.
        when(type) {
            2 -> {
                binding.tvTitle.setText("🎉非常不错\n这是一个好的开始～")
            }
            1 -> {
                binding.tvTitle.setText("🎉很棒！期待你的成功～")
            }
        }

    }
}
