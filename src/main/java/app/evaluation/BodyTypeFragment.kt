/*
 * Current body-type page: it gives the base carousel a black range colour, the title "你当前的" + "体型"
 * and five gender-specific images. Its Next button notifies nextListener and then reports the
 * range label currently on screen.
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

class BodyTypeFragment : BodyTypeBaseFragment() {

    private val tag = "BodyTypeFragment" // 页面标签

    /**
     * A separate delegate over the same FragmentBodyTypeBinding class as the base; tvNext and
     * tvBodyFatRange are read through this one.
     */
    private val bindingDelegate = FragmentBindingDelegate(FragmentBodyTypeBinding::class.java)
    private val binding: FragmentBodyTypeBinding by bindingDelegate

    override fun getStatPageName(): String {
            // A_xxx: 男, B_xxx: 女
            val gender = if (GlobalApplication.isMale) "A" else "B"
            // For example, evaluationIndex 5 for a male user gives "TJP003_5_A".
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
        // Runs after the base has set up the title, pager and indicator, so the button is wired
        // once the views exist.
        binding.tvNext.setOnClickListener { onNextClicked() }
    }


    override val titlePrefix: String
        get() = "你当前的"
    override val titleSuffix: String
        get() = "体型"
    override val themeColor: String
        get() = "#000000"
    /**
     * The getter builds a new list on each read and checks GlobalApplication.isMale at that
     * moment, so the gender must already be set when the view is created.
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
        // Sends the shown label, for example "15%-20%" after swiping to the second image.
        EventReporter.reportPageClick("e_taiji_app_linkpage_ck", statPageName, "6", binding.tvBodyFatRange.text.toString())
    }


}
