/*
 * Shows a height picker whose every change is written straight to GlobalApplication.body_height,
 * unlike the age page, which waits for Next. The default is 170 for male users and 160 otherwise.
 * Next notifies nextListener and reports the global height. On pause, any earlier entry for
 * pageCode in GlobalApplication.selected_answers is replaced with a map holding the code, the
 * question and the height as a one-item string list.
 */
package app.evaluation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.stats.EventReporter
import com.syvazo.basic.utils.binding.FragmentBindingDelegate
import com.syvazo.daydance.R
import com.syvazo.daydance.app.GlobalApplication
import com.syvazo.daydance.databinding.FragmentHeightBinding

class HeightFragment : PageTrackingFragment() {

    private val tag = "HeightFragment" // 页面标签

    val pageCode = "page_code_height"
    private val bindingDelegate = FragmentBindingDelegate(FragmentHeightBinding::class.java)
    private val binding: FragmentHeightBinding by bindingDelegate


    override fun getStatPageName(): String {
            // A_xxx: 男, B_xxx: 女
            val gender = if (GlobalApplication.isMale) "A" else "B"
            return "TJP003_" + evaluationIndex.toString() + "_" + gender
        }

    //重写onCreateView方法，返回inflate的布局
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_height, container, false)
    }

    //重写onViewCreated方法，初始化UI
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化身高相关的UI
        binding.tvNext.setOnClickListener { onNextClicked() }
        // Registered before the default is set, so if setDefaultHeight reports a change,
        // body_height already receives it.
        binding.heightPicker.setOnHeightChangedListener { height ->
            onHeightChanged(height)
        }
        val defaultHeight = if (GlobalApplication.isMale) 170 else 160
        binding.heightPicker.setDefaultHeight(defaultHeight)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
    }

    //处理身高变化回调事件，并更新全局变量
    private fun onHeightChanged(height: Int) {
        // 处理身高变化
        // 更新全局变量
        GlobalApplication.body_height = height
    }

    private fun onNextClicked() {
        nextListener?.onNext()
        // Reports the global value, so it reflects the latest picker callback rather than a local
        // field.
        EventReporter.reportPageClick("e_taiji_app_linkpage_ck", statPageName, "6", GlobalApplication.body_height.toString())
    }

    override fun onPause() {
        super.onPause()
        // 在页面暂停时保存选择
        saveHeightAnswer()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun saveHeightAnswer() {
        // 查找并移除之前相同页面的选择
        val selectedAnswers = GlobalApplication.selected_answers
        val iterator = selectedAnswers.iterator()
        while (iterator.hasNext()) {
            val answerMap = iterator.next()
            // Only the first HashMap whose "code" equals pageCode is removed, and break ends the
            // scan after it.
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
        val title = "你的身高"
        answerMap["question"] = title

        // 用户选择的身高
        val userAnswers = ArrayList<String>()
        // Reads the global height, so the saved answer equals whatever the last picker callback
        // stored.
        userAnswers.add(GlobalApplication.body_height.toString())
        answerMap["answer"] = userAnswers

        // Appended at the end, so each pause moves this page's answer behind the others.
        GlobalApplication.selected_answers.add(answerMap)
    }

}
