/*
 * Builds an evaluation step from the part number passed in extra_num, and after the last page
 * picks the next screen from that number and the global flags. createFragments adds five
 * body-measure pages only for part 2 when isjf and select_mark are both set, and returns an empty
 * list otherwise. Each page added raises GlobalApplication.evaluation_index, which the base back
 * handling later subtracts.
 */
package com.syvazo.daydance.activity.evaluation

import android.content.Context
import android.content.Intent
import com.syvazo.daydance.app.GlobalApplication
import com.ixdatia.datasdk.model.EvaluationConfig
import app.evaluation.AgeFragment
import app.evaluation.BodyDataFragment
import app.evaluation.BodyTypeFragment
import app.evaluation.GenderFragment
import app.evaluation.HealthChartFragment
import app.evaluation.HeightFragment
import app.evaluation.ImageTextFragment
import app.evaluation.ListPageFragment
import app.evaluation.OptionFragment
import app.evaluation.PageTrackingFragment
import app.evaluation.TargetBodyTypeFragment
import app.evaluation.TargetWeightFragment
import app.evaluation.WeightFragment

class EvaluationAddFragmentActivity: BaseEvaluationActivity() {

    /**
     * Defaults to 1 when the extra is missing. It is lazy, so the intent is first read in
     * createFragments during onCreate.
     */
    private val partNum by lazy { intent.getIntExtra("extra_num", 1) }

    /**
     * Read from GlobalApplication when the activity is constructed, so it holds whatever the
     * splash stored, or null.
     */
    private val evaluationConfig: EvaluationConfig? = GlobalApplication.evaluationConfig

    companion object {
        @JvmStatic
        fun start(context: Context, num: Int) {
            val intent = Intent(context, EvaluationAddFragmentActivity::class.java)
            intent.putExtra("extra_num", num)
            context.startActivity(intent)
        }
    }

    override fun createFragments(): List<PageTrackingFragment> {
        val list = mutableListOf<PageTrackingFragment>()
        // Example: partNum 2 with both flags true gives Height, Weight, TargetWeight, BodyType and
        // TargetBodyType in that order and raises the index by 5. Any other case returns an empty
        // list and leaves the index unchanged.
        if (partNum == 2 && (GlobalApplication.isjf) && GlobalApplication.select_mark) {
            for (i in 0..4) {
                GlobalApplication.evaluation_index++
                when (i) {
                    0 -> list.add(HeightFragment())
                    1 -> list.add(WeightFragment())
                    2 -> list.add(TargetWeightFragment())
                    3 -> list.add(BodyTypeFragment())
                    4 -> list.add(TargetBodyTypeFragment())
                }
            }
        }

        return list
    }

    /**
     * Each item raises evaluation_index. Style 4 under isjf undoes its increment and adds no page,
     * and an unknown style adds no page but keeps its increment. Example: styles [1, 4, 9] with
     * isjf true give one GenderFragment and raise the index by 2.
     */
    fun handlePartDataConfig(itemModels: List<EvaluationConfig.EvaluationItem>): List<PageTrackingFragment> {
        val list = mutableListOf<PageTrackingFragment>()
        for (i in itemModels.indices) {
            GlobalApplication.evaluation_index++
            val itemModel = itemModels[i]
            when (itemModel.style) {
                1 -> list.add(GenderFragment.newInstance(itemModel))
                2 -> list.add(OptionFragment.newInstance(itemModel))
                3 -> list.add(BodyDataFragment.newInstance(itemModel))
                4 ->
                    if (GlobalApplication.isjf) {
                        GlobalApplication.evaluation_index--
                    } else {
                        list.add(AgeFragment())
                    }
                5 -> list.add(HealthChartFragment.newInstance(itemModel))
                6 -> list.add(ListPageFragment.newInstance(itemModel))
                7 -> list.add(ImageTextFragment.newInstance(itemModel))
                else -> {}
            }
        }
        return list
    }

    /**
     * A next part above 4 opens the congratulations screen with 2. Next part 3 either reopens part
     * 2 or opens the congratulations screen with 1, next part 4 opens
     * EvaluationCongratulationsActivity2, and a smaller next part (partNum 1 gives 2) opens
     * EvaluationPartNumActivity for it. This activity is not finished here.
     */
    override fun onFinalPage() {
        if (partNum + 1 <= 4)
        {
            when (partNum + 1) {
                3 -> {
                    if ((GlobalApplication.isjf) && GlobalApplication.select_mark) {
                        // With select_mark cleared, a later part-2 instance of this activity
                        // builds no pages in createFragments.
                        GlobalApplication.select_mark = false
                        var intent = Intent(this, EvaluationPartNumActivity::class.java)
                        intent.putExtra("key_part", 2)
                        startActivity(intent)
                    } else {
                        EvaluationCongratulationsBaseActivity.launch(this, 1, partNum + 1)
                    }
                }
                4 -> EvaluationCongratulationsActivity2.launch(this, partNum + 1)
                else -> startActivity(Intent(this, EvaluationPartNumActivity::class.java).apply {
                    putExtra("key_part", partNum + 1)
                })
            }
        } else {
            EvaluationCongratulationsBaseActivity.launch(this, 2, partNum + 1)
        }
    }
}
