/*
 * Base for pages that show body-type images in a ViewPager2 carousel, with a dot indicator and a
 * body-fat range and description underneath. Subclasses supply the two title halves, the range
 * text colour and the image ids. Once the view exists, setupViews builds the title, pager and
 * indicator and fills in the text for position 0. Each page selection then updates currentPage,
 * the selected dot and the texts from rangeLabels and descriptions at the same index.
 */
package app.evaluation

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.adapter.BodyTypePagerAdapter
import app.transformer.ScalePageTransformer
import com.syvazo.basic.utils.binding.FragmentBindingDelegate
import com.syvazo.daydance.R
import com.syvazo.daydance.databinding.FragmentBodyTypeBinding

abstract class BodyTypeBaseFragment : PageTrackingFragment() {
    private val bindingDelegate = FragmentBindingDelegate(FragmentBodyTypeBinding::class.java)
    private val binding: FragmentBodyTypeBinding by bindingDelegate

    // 定义抽象属性
    protected abstract val titlePrefix: String
    protected abstract val titleSuffix: String
    protected abstract val themeColor: String
    /**
     * Read once by setupViewPager and once by setupIndicator; it must hold no more than five ids,
     * because each position also indexes the five-entry rangeLabels and descriptions.
     */
    protected abstract val items: List<Int> // 图片资源ID列表

    @JvmField
    var currentPage: Int = 0

    /**
     * Parallel to descriptions and to items: index i of each describes the same page.
     */
    protected val rangeLabels = listOf(
        "小于15%", "15%-20%", "21%-30%", "31%-40%", "大于40%"
    )
    protected val descriptions = listOf(
        "体脂率偏低，需要适当增重",
        "体脂率正常，继续保持",
        "体脂率略高，建议控制饮食",
        "体脂率偏高，需要减重",
        "体脂率严重偏高，建议及时减重"
    )


    /**
     * Gives every pager item the same horizontal inset on both sides and leaves the top and bottom
     * unchanged.
     */
    private class ItemSpacingDecoration( val spacing: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets( outRect: Rect,  view: View,
             parent: RecyclerView,  state: RecyclerView.State) {
            outRect.left = spacing
            outRect.right = spacing

        }
    }
    
    /**
     * 设置当前页面
     */
    fun setCurrentPage(page: Int) {
        currentPage = page
    }

    override fun onCreateView(
         inflater: LayoutInflater, container: ViewGroup?,
         savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_body_type, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        setupTitle()
        setupViewPager()
        setupIndicator()
        // Fills in the texts for position 0 directly, so the labels match the first page even
        // before any page change has been reported.
        updateBodyFatInfo(0)
    }

    private fun setupTitle() {
        val fullTitle = titlePrefix + titleSuffix
        val spannable = SpannableString(fullTitle).apply {
            // Only the suffix is coloured, from titlePrefix.length to the end; for example, in
            // "你的" + "目标体型" the span covers characters 2 to 6.
            setSpan(
                ForegroundColorSpan(Color.parseColor("#D02024")),
                titlePrefix.length,
                fullTitle.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvTitle.text = spannable
    }

    private fun setupViewPager() {
        val adapter = BodyTypePagerAdapter(items)
        binding.viewPager.apply {
            this.adapter = adapter
            // Keeps one page on each side of the current one laid out.
            offscreenPageLimit = 1

            (getChildAt(0) as RecyclerView).apply {
                clipToPadding = false
                clipChildren = false
                // 使用资源ID获取间距
                val spacing = resources.getDimensionPixelOffset(R.dimen.viewpager_item_padding)
                addItemDecoration(ItemSpacingDecoration(spacing))
            }

            setPageTransformer(CompositePageTransformer().apply {
                // The transformers run in order: a 40-pixel margin between pages first, then
                // scaling.
                addTransformer(MarginPageTransformer(40))
                addTransformer(ScalePageTransformer())
            })

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // 更新当前页码
                    setCurrentPage(position)
                    binding.indicator.setSelectedDot(position)
                    // The position is used directly as the index into both text lists.
                    updateBodyFatInfo(position)
                }
            })
        }
    }

    private fun setupIndicator() {
        binding.indicator.apply {
            setDotCount(items.size)
            setSelectedDot(0)
        }
    }

    private fun updateBodyFatInfo(position: Int) {
        binding.apply {
            tvBodyFatRange.text = rangeLabels[position]
            // themeColor must be a string Color.parseColor accepts, such as "#000000", or this
            // call throws IllegalArgumentException.
            tvBodyFatRange.setTextColor(Color.parseColor(themeColor))
            tvBodyFatDesc.text = descriptions[position]
        }
    }
}
