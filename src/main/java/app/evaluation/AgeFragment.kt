/*
 * Shows an age picker in the evaluation flow and keeps the chosen age in selectedAge, refreshing
 * two metabolism texts whose wording switches at age 40. On Next, the age is committed to
 * GlobalApplication and PreferenceStore, nextListener is notified, and then a click event carrying
 * the age is reported. On pause, any earlier entry for pageCode in
 * GlobalApplication.selected_answers is replaced with a map holding the code, the question and the
 * age as a one-item string list.
 */
package app.evaluation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import prefs.PreferenceStore
import app.stats.EventReporter
import com.syvazo.basic.utils.binding.FragmentBindingDelegate
import com.syvazo.daydance.R
import com.syvazo.daydance.app.GlobalApplication
import com.syvazo.daydance.databinding.FragmentAgeBinding

class AgeFragment : PageTrackingFragment() {

    private val tag = "AgeFragment" // 页面标签

    /**
     * Starts from the value GlobalApplication.age has when the fragment is constructed and changes
     * only when the picker reports a selection.
     */
    var selectedAge = GlobalApplication.age
    val pageCode = "page_code_age"
    private val bindingDelegate = FragmentBindingDelegate(FragmentAgeBinding::class.java)
    private val binding: FragmentAgeBinding by bindingDelegate


    override fun getStatPageName(): String {
            // A_xxx: 男, B_xxx: 女
            val gender = if (GlobalApplication.isMale) "A" else "B"
            // For example, evaluationIndex 3 for a female user gives "TJP003_3_B".
            return "TJP003_" + evaluationIndex.toString() + "_" + gender
        }

    //重写onCreateView方法，返回inflate的布局
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_age, container, false)
    }

    //重写onViewCreated方法，初始化UI
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // 在这里进行视图相关的初始化
        binding.agePickerView.setOnAgeSelectedListener { age ->
            onAgeChanged(age)
        }
        // The listener is registered before the default is set, so if setDefaultAge reports a
        // selection, it already reaches onAgeChanged and updates selectedAge and the texts.
        binding.agePickerView.setDefaultAge( 40)

        binding.tvNext.setOnClickListener { onNextClicked() }
    }


    override fun initData() {
    }


    private fun onAgeChanged(age: Int) {
        selectedAge = age
        updateMetabolismText(age)
    }

    private fun updateMetabolismText(age: Int) {
        // The comparison is strict: 39 gets the positive message, while 40 and above get the
        // weaker one.
        val metabolismText = if (age < 40) "👍 你的代谢情况非常好！" else "✊ 当前的代谢水平有点弱哦"
        val metabolismInfo = if (age < 40) {
            "在40岁之前，人体代谢处于较高水平，坚持练习太极5日后，可调整人体阴阳平衡，" +
                    "促进气血循环，气血通，则脏腑得养，身体之各项机能会更加健康。"
        } else {
            "在40岁之后，人体代谢水平会逐步降低，坚持练习5日太极后，可顺人体之气机，" +
                    "动以养形，静以养神。于动静之间，促进气血周流，提升新陈代谢，畅享健康人生。"
        }

        binding.tvMetabolismInfo.text = metabolismInfo
        binding.tvMetabolism.text = metabolismText
    }

    private fun onNextClicked() {
        // 保存用户选择信息
        GlobalApplication.age = selectedAge

        // 保存用户选择的年龄到本地存储
        PreferenceStore.putInt("key_user_select_age", GlobalApplication.age)

        nextListener?.onNext()
        // The last argument is the age as text, for example "40".
        EventReporter.reportPageClick("e_taiji_app_linkpage_ck", statPageName, "6", selectedAge.toString())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // 在页面暂停时保存选择
        saveAgeAnswer()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun saveAgeAnswer() {
        // 查找并移除之前相同页面的选择
        val selectedAnswers = GlobalApplication.selected_answers
        val iterator = selectedAnswers.iterator()
        while (iterator.hasNext()) {
            val answerMap = iterator.next()
            // Only a HashMap whose "code" equals this page's pageCode matches, and break stops at
            // the first match, so at most one earlier entry is removed per call.
            if (answerMap is HashMap<*, *> && answerMap.containsKey("code") && answerMap["code"] == pageCode) {
                // 使用迭代器安全地移除元素
                iterator.remove()
                break
            }
        }

        // 添加新的答案
        val answerMap = HashMap<String, Any>()
        answerMap["code"] = pageCode

        // 页面题目
        val title = "你的年龄"
        answerMap["question"] = title

        // 用户选择的年龄
        val userAnswers = ArrayList<String>()
        userAnswers.add(selectedAge.toString())
        answerMap["answer"] = userAnswers

        // The new entry goes to the end of the list, so every pause moves this page's answer
        // behind the others.
        GlobalApplication.selected_answers.add(answerMap)
    }
}
