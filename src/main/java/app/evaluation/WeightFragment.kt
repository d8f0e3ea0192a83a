/*
 * Collects the body weight from a picker and writes it to GlobalApplication.body_weight. It
 * recomputes the BMI on every change, using the height captured when the fragment was created, and
 * updates the scale, the status text and the colored rating. On pause it records the weight as an
 * answer in GlobalApplication.selected_answers, replacing any earlier entry with this page's code.
 * Tapping next advances the flow and reports the click with the current weight.
 */
package app.evaluation

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.stats.EventReporter
import com.syvazo.basic.utils.binding.FragmentBindingDelegate
import com.syvazo.daydance.R
import com.syvazo.daydance.app.GlobalApplication
import com.syvazo.daydance.databinding.FragmentWeightBinding

/**
 * 体重
 */
class WeightFragment : PageTrackingFragment() {
    private val fragmentName = "WeightFragment"

    private val bindingDelegate = FragmentBindingDelegate(FragmentWeightBinding::class.java)
    val binding by bindingDelegate

    /**
     * Read once at construction and never refreshed by this fragment.
     */
    private var height: Int = GlobalApplication.body_height

    private val pageCode = "page_code_weight"
    /**
     * Removes at most one earlier entry whose code matches pageCode, so if there are duplicates,
     * only the first is replaced. Breaking right after remove keeps the loop from advancing its
     * iterator over a list that has just changed.
     */
    private fun saveWeightAnswer() {
        val selectedAnswers = GlobalApplication.selected_answers
        // 查找是否存在相同 code 的对象，找到后只删除该对象进行更新，避免影响其他 code 的数据
        for (item in selectedAnswers) {
            if (item is HashMap<*, *> && item.containsKey("code") && item["code"] as String? == pageCode) {
                selectedAnswers.remove(item)
                break
            }
        }
        // Each answer is a map holding a code, a question and a one-item list with the weight as
        // Float text, for example "65.0".
        selectedAnswers.add(hashMapOf(
            "code" to pageCode,
            "question" to "你的体重",
            "answer" to arrayListOf<String>(GlobalApplication.body_weight.toString()),
        ))
    }

    // 计算 BMI，身高单位为厘米
    fun calculateBmi(weight: Float, height: Int): Float {
        // At 170 cm and 65 kg, the height is 1.7 m and 65/2.89 gives about 22.5. A height of 0
        // makes the divisor zero, and the result falls to the high branch.
        val heightInMeters = height / 100f
        return weight / (heightInMeters * heightInMeters)
    }

    fun updateBmi(weight: Float) {
        val bmi = calculateBmi(weight, height)
        binding.bmiScaleView.setBmiValue(bmi)  // 更新BMI尺子

        // 更新BMI评级显示
        when {
            // Below 18.5 is low, 18.5 to 24 inclusive is normal, and anything above 24, including
            // Infinity or NaN, is high.
            bmi < 18.5f -> {
                binding.apply {
                    tvBmiStatus.text = "体重偏低，需要增重"
                    tvBmiValue.text = "偏低"
                    tvBmiValue.setSolidAndStrokeColor(Color.parseColor("#5989E2"), 0)
                }
            }
            bmi <= 24f -> {
                binding.apply {
                    tvBmiStatus.text = "正常，很不错，请继续保持"
                    tvBmiValue.text = "正常"
                    tvBmiValue.setSolidAndStrokeColor(Color.parseColor("#ACFA80"), 0)
                }
            }
            else -> {
                binding.apply {
                    tvBmiStatus.text = "体重偏高，需要减重"
                    tvBmiValue.text = "偏高"
                    tvBmiValue.setSolidAndStrokeColor(Color.parseColor("#EF7670"), 0)
                }
            }
        }
    }

    override fun getStatPageName(): String {
        return "TJP003_" + getEvaluationIndex() + "_" + if (GlobalApplication.isMale) "A" else "B"
    }

    override fun initData() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_weight, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        // Saving on every pause records the latest global weight whenever the page is left or
        // hidden, not only when next is tapped.
        saveWeightAnswer() // 离开页面就存体重
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The global weight written here is what TargetWeightFragment reloads as its base weight
        // in onResume.
        binding.weightPickerView.setOnWeightChangeListener { bodyWeight ->
            GlobalApplication.body_weight = bodyWeight
            binding.tvWeight.text = bodyWeight.toInt().toString()
            updateBmi(bodyWeight)
        }

        binding.tvNext.setOnClickListener {
            // Advances the flow first and then reports the click with the current global weight.
            nextListener?.onNext()
            EventReporter.reportPageClick(
                "e_taiji_app_linkpage_ck",
                getStatPageName(),
                "6",
                "${GlobalApplication.body_weight}"
            )
        }

        // BMI 区域背景设为白色、无描边
        clearBmiHighlight()

        // Shows the BMI for the stored weight before the picker reports any change.
        updateBmi(GlobalApplication.body_weight)
    }

    /**
     * Paints the BMI area white with no stroke.
     */
    fun clearBmiHighlight() {
        binding.apply {
            llBmi.setSolidAndStrokeColor(Color.parseColor("#FFFFFF"), 0)
        }
    }

}
