/*
 * Lets the user choose a target weight relative to the current body weight held in
 * GlobalApplication. Each change on the picker is written to GlobalApplication.target_body_weight,
 * and the label shows the planned loss or gain as a whole-number percentage. onViewCreated and
 * onResume both reset the target to the base weight minus 5, and onResume also reloads the base
 * weight first. Tapping next advances the flow and reports the click with the chosen target.
 */
package app.evaluation

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.stats.EventReporter
import com.syvazo.basic.utils.binding.FragmentBindingDelegate
import com.syvazo.daydance.R
import com.syvazo.daydance.app.GlobalApplication
import com.syvazo.daydance.databinding.FragmentTargetWeightBinding

/**
 * 选择目标体重
 */
class TargetWeightFragment : PageTrackingFragment() {
    private val fragmentName = "TargetWeightFragment"

    private val bindingDelegate = FragmentBindingDelegate(FragmentTargetWeightBinding::class.java)
    val binding by bindingDelegate

    /**
     * This is a snapshot taken when the fragment is constructed. onResume reloads it because
     * GlobalApplication.body_weight can change after that.
     */
    private var baseWeight: Float = GlobalApplication.body_weight // 当前体重

    /**
     * These are the layout's own text colors, captured in onViewCreated. The keep-weight case uses
     * them to undo the green or red set by the other branches.
     */
    private var keepInfoColors: ColorStateList? = null

    /**
     * Shows the base weight truncated to an integer and paints the target box white with a
     * transparent stroke.
     */
    private fun showInitialState() {
        binding.apply {
            tvWeight.text = baseWeight.toInt().toString()
            llTargetInfo.setSolidAndStrokeColor(Color.WHITE, Color.TRANSPARENT)
        }
    }

    fun updateTargetInfo(targetWeight: Float) {
        val weightDiff = baseWeight - targetWeight
        // With a base of 70 and a target of 65, the difference is 5, and 5/70*100 = 7.14, which
        // truncates to 7 and shows a 7% loss. Because toInt truncates toward zero, any change
        // under 1% falls into the keep branch.
        val percentageChange = ((weightDiff / baseWeight) * 100).toInt()

        binding.apply {
            when {
                percentageChange > 0 -> {
                    tvTargetInfo.text = "即将减重${percentageChange}%"
                    tvTargetInfo.setTextColor(resources.getColor(R.color.green))
                    tvTargetDesc.text = "科学表明，肥胖带来的相关问题会随着体重减轻${percentageChange}%或更多得到一定改善"
                }
                percentageChange < 0 -> {
                    tvTargetInfo.text = "即将增重${-percentageChange}%"
                    tvTargetInfo.setTextColor(resources.getColor(R.color.red))
                    tvTargetDesc.text = "合理的增重目标有助于提升身体素质，建议循序渐进地达到目标"
                }
                else -> {
                    tvTargetInfo.text = "保持当前体重"
                    // If the colors were never captured, the green or red from the previous branch
                    // stays.
                    keepInfoColors?.let { tvTargetInfo.setTextColor(it) }
                    tvTargetDesc.text = "您选择了保持当前体重，这是一个不错的选择"
                }
            }
        }
    }

    override fun initData() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_target_weight, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getStatPageName(): String {
        // The page name joins the evaluation index with A for male and B otherwise, and is shared
        // with the click report.
        return "TJP003_" + getEvaluationIndex() + "_" + if (GlobalApplication.isMale) "A" else "B"
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        baseWeight = GlobalApplication.body_weight
        // This runs on every resume, so it overwrites any target the user picked before leaving
        // the page.
        GlobalApplication.target_body_weight = baseWeight - 5 // 默认选中当前体重减5
        binding.tvBaseWeight.text = "$baseWeight"

        binding.tvWeight.text = "${GlobalApplication.target_body_weight}"
        // The picker is re-based here so that it follows the reloaded base weight.
        binding.weightPickerView.setBaseWeight(baseWeight)
        updateTargetInfo(GlobalApplication.target_body_weight)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must be read before updateTargetInfo recolors the text, or the keep branch has
        // nothing to restore.
        keepInfoColors = binding.tvTargetInfo.textColors

        // 初始状态显示
        showInitialState()

        binding.weightPickerView.setBaseWeight(baseWeight)
        // Keeps the global target in step with the picker so that the next page and the click
        // report see the latest value.
        binding.weightPickerView.setOnWeightChangeListener { targetWeight ->
            GlobalApplication.target_body_weight = targetWeight
            binding.tvWeight.text = targetWeight.toInt().toString()
            updateTargetInfo(targetWeight)
        }

        binding.tvNext.setOnClickListener {
            // Advances the flow first and then reports the click, sending the current global
            // target as its value.
            nextListener?.onNext()
            EventReporter.reportPageClick(
                "e_taiji_app_linkpage_ck",
                getStatPageName(),
                "6",
                "${GlobalApplication.target_body_weight}"
            )
        }

        // onResume repeats this reset after onViewCreated with a freshly reloaded base weight, so
        // its values are the ones that remain.
        GlobalApplication.target_body_weight = baseWeight - 5 // 默认选中当前体重减5
        updateTargetInfo(GlobalApplication.target_body_weight)
    }
}
