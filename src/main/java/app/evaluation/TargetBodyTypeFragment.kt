/*
 * Target body-type page: it gives the base carousel the title "你的" + "目标体型", red range text and
 * the same five gender-specific images as the current body-type page. Its Next button notifies
 * nextListener and then reports the range label currently on screen.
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
import com.syvazo.daydance.databinding.FragmentBodyTypeBinding

class TargetBodyTypeFragment : BodyTypeBaseFragment() {

    private val tag = "TargetBodyTypeFragment" // 页面标签

    /**
     * A separate delegate over the same FragmentBodyTypeBinding class as the base; tvNext and
     * tvBodyFatRange are read through this one.
     */
    private val bindingDelegate = FragmentBindingDelegate(FragmentBodyTypeBinding::class.java)
    private val binding: FragmentBodyTypeBinding by bindingDelegate

    override fun getStatPageName(): String {
            // A_xxx: 男, B_xxx: 女
            val gender = if (GlobalApplication.isMale) "A" else "B"
            // For example, evaluationIndex 6 for a female user gives "TJP003_6_B".
            return "TJP003_" + evaluationIndex.toString() + "_" + gender
        }

    override fun initData() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base has built the pager, so the button is wired once the views exist.
        binding.tvNext.setOnClickListener { onNextClicked() }
    }

    override val titlePrefix: String
        get() = "你的"
    override val titleSuffix: String
        get() = "目标体型"
    /**
     * This is the same red the base uses for the title suffix, so the range text and the title
     * highlight match here.
     */
    override val themeColor: String
        get() = "#D02024"
    /**
     * Builds a new list on each read from GlobalApplication.isMale at that moment, so the gender
     * must be set before the view is created.
     */
    override val items: List<Int>
        get() = if (GlobalApplication.isMale) {
            listOf(
                R.mipmap.man_body_type1, R.mipmap.man_body_type2, R.mipmap.man_body_type3,
                R.mipmap.man_body_type4, R.mipmap.man_body_type5
            )
        } else {
            listOf(
                R.mipmap.women_body_type1, R.mipmap.women_body_type2, R.mipmap.women_body_type3,
                R.mipmap.women_body_type4, R.mipmap.women_body_type5
            )
        }



    private fun onNextClicked() {
        nextListener?.onNext()
        // Sends the label shown for the current page, for example "大于40%" on the fifth image.
        EventReporter.reportPageClick("e_taiji_app_linkpage_ck", statPageName, "6", binding.tvBodyFatRange.text.toString())
    }


}
