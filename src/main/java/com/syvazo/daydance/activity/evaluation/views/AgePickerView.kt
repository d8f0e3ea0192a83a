/*
 * Shows a vertical wheel of ages from minAge to maxAge in a RecyclerView and paints a translucent
 * band over the centre row. The ages are padded with paddingItemCount rows at each end, so the
 * first and last ages can reach the centre. A custom snap helper settles each scroll with the
 * nearest row centred, and every onScrolled call runs updateSelectedAge, which marks the row
 * nearest the centre in the adapter and reports the age to the listener. The isScrolling flag, fed
 * by the scroll state and by scrollToAge, decides whether that centre row may overwrite
 * selectedAge. The initial placement and setDefaultAge both post their scroll, so it runs only
 * once the RecyclerView has a height.
 */
package com.syvazo.daydance.activity.evaluation.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import c5.AgeWheelAdapter
import com.syvazo.daydance.R
import kotlin.math.abs

class AgePickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    
    private val recyclerView: RecyclerView
    private lateinit var adapter: AgeWheelAdapter

    /**
     * Age positions are shifted by this count, so with minAge 18 the age 18 sits at adapter
     * position 3 and the age 40 at position 25.
     */
    private val paddingItemCount = 3 // 上下留空行数
    
    /**
     * The starting value also sets the first scroll position in setupRecyclerView.
     */
    var selectedAge: Int = 40
        private set

    private var minAge = 18
    private var maxAge = 80
    private val highlightPaint = Paint().apply {
        color = Color.parseColor("#1A000000")
        style = Paint.Style.FILL
    }

    private var onAgeSelected: ((Int) -> Unit)? = null
    /**
     * Height of the centre band drawn in onDraw; the centring offsets in scrollToPosition and
     * scrollToAge read the same dimension again.
     */
    private val itemHeight = resources.getDimensionPixelSize(R.dimen.age_item_height)
    private var isScrolling: Boolean = false

    init {
        orientation = VERTICAL
        // LinearLayout skips onDraw by default, and without this call the highlight band would
        // never be painted.
        setWillNotDraw(false)

        
        // The attributes must be read before setupRecyclerView, because the adapter's range is
        // built from minAge..maxAge and would otherwise keep the defaults 18..80.
        context.theme.obtainStyledAttributes(attrs, R.styleable.AgePickerView, 0, 0).apply {
            try {
                minAge = getInteger(R.styleable.AgePickerView_apt_minAge, 18)
                maxAge = getInteger(R.styleable.AgePickerView_apt_maxAge, 80)
            } finally {
                recycle()
            }
        }

        
        LayoutInflater.from(context).inflate(R.layout.view_age_picker, this, true)
        recyclerView = findViewById(R.id.recyclerViewAge)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager

        // 添加滚动辅助
        val snapHelper = object : LinearSnapHelper() {
            // Snaps the target's centre onto the RecyclerView's centre: a target with top 300 and
            // height 100 has its centre at 350, and in a 500 px list it yields a scroll of 100.
            // Any other layout manager gets 0, 0.
            override fun calculateDistanceToFinalSnap(
                layoutManager: RecyclerView.LayoutManager,
                targetView: View
            ): IntArray {
                val out = IntArray(2)
                if (layoutManager is LinearLayoutManager) {
                    val targetViewCenter = targetView.top + targetView.height / 2
                    val recyclerViewCenter = recyclerView.height / 2
                    out[0] = 0
                    out[1] = targetViewCenter - recyclerViewCenter
                }
                return out
            }
        }
        snapHelper.attachToRecyclerView(recyclerView)

        
        // Item callbacks go to selectAge, which drops values outside minAge..maxAge and stores a
        // value only while a scroll is in progress.
        adapter = AgeWheelAdapter(minAge..maxAge, paddingItemCount) { position ->
            selectAge(position)
        }
        recyclerView.adapter = adapter

        // 初始滚动到默认年龄
        val initialPosition = selectedAge - minAge + paddingItemCount
        recyclerView.post {
            scrollToPosition(layoutManager, initialPosition)
        }

        
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Both dragging and settling count as scrolling; only the idle state clears the flag.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // 记录是否正在滚动
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // 滚动时更新选中的年龄
                updateSelectedAge()
            }
        })
    }

    /**
     * Picks the laid-out child whose centre is nearest half of this view's height. The comparison
     * is strictly less-than, so on a tie the earlier child wins.
     */
    private fun updateSelectedAge() {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val centerY = height / 2f
        var closestPosition = RecyclerView.NO_POSITION
        var closestDistance = Float.MAX_VALUE

        // 找到最接近中心的位置
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            if (child != null) {
                val childCenter = child.top + child.height / 2f
                val distance = abs(centerY - childCenter)
                if (distance < closestDistance) {
                    closestDistance = distance
                    closestPosition = layoutManager.getPosition(child)
                }
            }
        }

        // 只有当位置有效且不是填充项时才更新
        
        if (closestPosition != RecyclerView.NO_POSITION) {
            // Turns a position into an index within the range: position 25 gives 22, which lies in
            // 0..62 and becomes age 40. Padding rows give an index below 0 or beyond the range and
            // are skipped.
            val age = closestPosition - paddingItemCount
            if (age in 0..(maxAge - minAge)) {
                // When no scroll is in progress, as after setDefaultAge, selectedAge keeps the
                // stored age, but the adapter highlight and the listener still run with that
                // stored value.
                if (isScrolling) {
                    selectedAge = age + minAge
                }
                adapter.setSelectedPosition(closestPosition)// 更新适配器的选中位置
                onAgeSelected?.invoke(selectedAge)
            }
        }
    }

    private fun selectAge(age: Int) {
        if (age < minAge || age > maxAge) return
        if (isScrolling) {
            selectedAge = age
        }
    }

    /**
     * The offset puts the item's top so that its centre meets the list centre: a 500 px list and a
     * 100 px item give an offset of 200.
     */
    private fun scrollToPosition(layoutManager: LinearLayoutManager, position: Int) {
        // 计算使目标项居中所需的偏移量
        val offset = (recyclerView.height - resources.getDimensionPixelSize(R.dimen.age_item_height)) / 2
        layoutManager.scrollToPositionWithOffset(position, offset)
        adapter.setSelectedPosition(position)
    }

    /**
     * Works like scrollToPosition, but it also restores the isScrolling value that setDefaultAge
     * captured before posting.
     */
    private fun scrollToAge(position: Int,scrolling: Boolean) {
        // 计算使目标项居中所需的偏移量
        val offset = (recyclerView.height - resources.getDimensionPixelSize(R.dimen.age_item_height)) / 2
        (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, offset)
        adapter.setSelectedPosition(position)
        isScrolling=scrolling
    }

    /**
     * View.draw calls onDraw before it draws the children, so the rows appear on top of this band
     * of itemHeight across the full width, which has 10 dp corners.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制选中项的高亮背景
        val cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics)
        val centerY = height / 2f

        canvas.drawRoundRect(
            RectF(
                0f,
                centerY - itemHeight / 2f,
                width.toFloat(),
                centerY + itemHeight / 2f
            ),
            cornerRadius,
            cornerRadius,
            highlightPaint
        )

    }

    /**
     * Out-of-range ages are ignored. isScrolling is left as it is, so the layouts before and after
     * the posted scroll keep this age rather than take the row they find at the centre.
     */
    fun setDefaultAge(age: Int) {
        if (age in minAge..maxAge) {
            val scrolling=isScrolling
            selectedAge = age
            val position = age - minAge + paddingItemCount
            recyclerView.post {
                scrollToAge(position,scrolling)
            }
        }
    }

    /**
     * The listener receives selectedAge from each updateSelectedAge pass on a valid row; passing
     * null stops the callbacks.
     */
    fun setOnAgeSelectedListener(listener: ((Int) -> Unit)?) {
        onAgeSelected = listener
    }

}
