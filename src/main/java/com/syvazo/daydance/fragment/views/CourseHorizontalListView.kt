/*
 * Builds a vertical stack of titled sections, each holding a horizontally scrolling RecyclerView
 * of courses. addSection inflates a section layout, sets its title, hands the inner RecyclerView
 * to setupRecycler, and appends the section, so sections appear in call order. setupRecycler wraps
 * a CourseAdapter over the given ObservableList in a ReactiveAdapter bound to the LifecycleOwner.
 * Item clicks from every section funnel through notifyVideoClick into the single
 * onVideoClickListener.
 */
package com.syvazo.daydance.fragment.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvazo.basic.utils.UiUtils
import com.syvazo.daydance.databinding.ItemCourseVerticalContentBinding
import com.syvazo.daydance.views.recyclerview.HorizontalItemDecoration
import com.ixdatia.android.arch.adapter.ReactiveAdapter
import com.ixdatia.android.arch.data.ObservableList
import com.ixdatia.datasdk.model.CourseData
import app.course2.CourseAdapter

class CourseHorizontalListView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Shared by all sections; while null, item clicks are ignored.
     */
    var onVideoClickListener: ((CourseData, Int) -> Unit)? = null

    init {
        // Vertical so each added section stacks below the previous one.
        orientation = VERTICAL
    }

    fun addSection(
        title: String,
        list: ObservableList<CourseData>,
        owner: LifecycleOwner
    ) {
        // Inflated without a parent, so addView below supplies the layout params.
        val binding = ItemCourseVerticalContentBinding.inflate(LayoutInflater.from(context))
        binding.tvTitle.text = title
        setupRecycler(binding.recyclerView, list, owner)
        addView(binding.root)
    }


    fun setupRecycler(
            recyclerView: RecyclerView,
            list: ObservableList<CourseData>,
            owner: LifecycleOwner
    ) {
        val adapter = CourseAdapter(list)
        // The listener field is read at click time, so it may be assigned after sections are
        // added.
        adapter.itemClickListener = { data, position ->
            notifyVideoClick(data, position)
        }
        val reactiveAdapter = ReactiveAdapter(adapter, owner)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = reactiveAdapter
        // Spacing of 10dp converted to pixels; calling setupRecycler twice on one RecyclerView
        // adds a second decoration and doubles the gap.
        recyclerView.addItemDecoration(HorizontalItemDecoration(UiUtils.dpToPx(10f)))
    }

    private fun notifyVideoClick(data: CourseData, position: Int) {
        onVideoClickListener?.invoke(data, position)
    }
}
