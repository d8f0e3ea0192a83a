/*
 * Shows an age picker whose selection immediately swaps a two-line metabolism message, and on Next
 * commits that age to GlobalApplication, PreferenceStore and the shared answer list before moving
 * to the next evaluation page. The chosen age lives in pickedAge until Next is pressed, so the
 * global age changes only on confirmation. saveAnswer relies on pageCode to keep this page's
 * answer unique in GlobalApplication.selected_answers.
 */
package com.syvazo.daydance.activity.evaluation

import android.os.Bundle
import com.syvazo.daydance.app.GlobalApplication
import com.syvazo.daydance.databinding.ActivityEvaluationAgeBinding
import app.stats.EventReporter
import prefs.PreferenceStore

/**
 * 年龄Activity
 */
class EvaluationAgeActivity : EvaluationBaseActivity() {
    companion object {

    }

    private val binding by lazy {
        ActivityEvaluationAgeBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * Seeded from the global age, so pressing Next without touching the picker keeps the stored
     * value.
     */
    private var pickedAge = GlobalApplication.age

    /**
     * Tag for this page's entry in selected_answers; saveAnswer matches on it to replace an
     * earlier answer.
     */
    private val pageCode = "page_code_age"

    override fun getPageName(): String {
        // For example, pageIndex 3 and a male user give "TJP003_3_A".
        return "TJP003_${pageIndex}_${if (GlobalApplication.isMale) "A" else "B"}"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        evaluationItem = intent.getParcelableExtra("param_item")

        binding.agePickerView.setOnAgeSelectedListener { age ->
            // 处理选中的年龄
            pickedAge = age
            updateMetabolismInfo(age)
        }
        binding.agePickerView.setDefaultAge(40)
        // 设置点击事件
        binding.tvNext.setOnClickListener {
            // The global age is set before saveAnswer and navigation, so the following page
            // already sees the new value.
            GlobalApplication.age = pickedAge
            PreferenceStore.putInt("key_user_select_age", GlobalApplication.age)
            saveAnswer()
            nextEvaluationPage()

            EventReporter.reportPageClick("e_taiji_app_linkpage_ck", getPageName(), "6", "$pickedAge")
        }

        binding.btnBack.setOnClickListener {
           backEvaluationPage()
        }

    }

    override fun onPause() {
        super.onPause()
    }

    private fun updateMetabolismInfo(age: Int) {
        val title: String
        val info: String
        // The split is at 40: age 39 gets the first message, 40 and above the second.
        if (age < 40) {
            title = "👍 你的代谢情况非常好！"
            info =
                "在40岁之前，人体代谢处于较高水平，坚持练习5日后，可调整人体阴阳平衡，促进气血循环，气血通，则脏腑得养，身体之各项机能会更加健康。"
        } else {
            title = "✊ 当前的代谢水平有点弱哦"
            info =
                "在40岁之后，人体代谢水平会逐步降低，坚持练习5日后，可顺人体之气机，动以养形，静以养神。于动静之间，促进气血周流，提升新陈代谢，畅享健康人生。"
        }

        binding.tvMetabolismInfo.setText(info)
        binding.tvMetabolism.setText(title)
    }

    private fun saveAnswer() {
        val selectedAnswers = GlobalApplication.selected_answers
        // Only a HashMap with a "code" key can match; other elements are skipped. The loop breaks
        // right after remove, so the iterator is not advanced over the changed list.
        val iterator = selectedAnswers.iterator()
        while (iterator.hasNext()) {
            val element = iterator.next()
            if (element is HashMap<*, *> && element.containsKey("code")) {
                val map = element as HashMap<String, Any>
                if (map["code"] == pageCode) {
                    selectedAnswers.remove(map)
                    break
                }
            }
        }

        // The answer is a one-element list holding the age as text, e.g. ["45"] for age 45.
        val question: HashMap<String, Any> = hashMapOf(
            "code" to pageCode,
            "question" to "你的年龄",
            "answer" to arrayListOf("${pickedAge}")
        )
        GlobalApplication.selected_answers.add(question)
    }
}
