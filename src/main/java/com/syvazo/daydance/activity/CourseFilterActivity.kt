/*
 * Lists courses in a two-column grid, filtered by up to three categories of tag chips that
 * CourseFilterViewModel loads. On create it builds the grid, reads the category name to preselect
 * from the intent, subscribes to the view model and requests the filter options. When options
 * arrive, each of the first three categories gets a tab label and a chip group. A category is then
 * selected, its first chip is checked and courses for that tag are requested. Tab clicks and chip
 * checks both end in applyFilter, whose results replace the shown list, and the selected tab
 * decides the page name given to PageTracker.
 */
package com.syvazo.daydance.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.View
import android.view.Window
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import app.course2.CourseAdapter
import app.course.CourseFilterViewModel
import app.pagestats.PageTracker
import app.stats.EventReporter
import com.syvazo.basic.utils.StatusBarUtils
import com.syvazo.basic.utils.UiUtils
import com.syvazo.daydance.R
import com.syvazo.daydance.app.BaseActivity
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.ixdatia.android.arch.adapter.ReactiveAdapter
import com.ixdatia.android.arch.data.MutableObservableList
import com.ixdatia.datasdk.model.CourseData
import com.ixdatia.datasdk.model.FilterCategory
import com.ixdatia.datasdk.model.FilterTag
import com.ixdatia.datasdk.utils.HashMapReplaceNull
import prefs.PreferenceStore

class CourseFilterActivity : BaseActivity() { // 课程筛选页

    /**
     * Created on first read, which is the setContentView call in onCreate; the loader also sets
     * the content view itself.
     */
    val binding by lazy(CourseFilterBindingLoader(this))
    /**
     * The adapter is built over this list, and every filter result replaces its contents
     * wholesale.
     */
    private val courseList = MutableObservableList<CourseData>()
    private val courseAdapter = CourseAdapter(courseList)
    val viewModel: CourseFilterViewModel by viewModels()
    /**
     * Nothing in this class reassigns it, so applyFilter always stores 1 under "page".
     */
    private var pageIndex = 1

    private var initialLabel = ""  // 启动时要选中的分类名
    enum class CategoryType {
        ONE, TWO, THREE
    }
    private var selectedTagName = ""  // 当前选中的筛选标签
    /**
     * Drives the tab text colors, which chip group is visible, and the page name.
     */
    private var categoryType = CategoryType.ONE  // 被选中 tab 的位置

    override fun onCreate(savedInstanceState: Bundle?) {
        disableDefaultStatusBarLight()
        // Window features have to be requested before any content is added, so this call comes
        // ahead of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarDark(this, true)
        setContentView(binding.root)
        initView()
        observeData()
        viewModel.loadFilterOptions()
    }

    private fun initView() {  // 方法内部没有耗时操作
        binding.titleBar.tvTitle.text = "课程筛选"
        binding.titleBar.ivBack.setOnClickListener { finish() }

        val recyclerView = binding.rvCourses
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        recyclerView.adapter = ReactiveAdapter(this.courseAdapter, this)
        // A missing extra, as when start gets a null title, becomes an empty string, and
        // applyInitialLabel treats that as "select the first category".
        initialLabel = intent.getStringExtra("key_click") ?: ""
    }

    private fun observeData() {
        // Reports the click with the current page name, the item position and the name of the last
        // checked tag; the fourth argument is passed as an empty string.
        courseAdapter.itemClickListener = { course, position -> // 点击课程列表 item
            EventReporter.instance.reportCourseItemClick(
                course.id,
                getPageName(),
                position,
                "",
                selectedTagName,
            )
        }
        // Each result replaces the whole list instead of appending to it.
        viewModel.filterListLiveData.observe(this) { courses ->
            courseList.reset(courses)
        }
        // Categories are mapped by position: indexes 0, 1 and 2 fill tabs one to three, and any
        // later categories get no tab or chips. For example, with two categories the third tab is
        // never set up and chipGroup3 stays empty.
        viewModel.optionsLiveData.observe(this) { filterCategories -> // 课程筛选项
            var i = 0
            for (filterCategory in filterCategories) {
                if (i == 0) {
                    addChips(CategoryType.ONE, filterCategory.option_list, filterCategory.param_name)
                    binding.tvCategory1.text = filterCategory.label
                    // A tab click selects the category, checks its first chip and reloads the list
                    // using the category's first option id.
                    binding.tvCategory1.setOnClickListener {
                        selectCategory(CategoryType.ONE)
                        applyFilter(filterCategory.param_name, filterCategory.option_list[0].id)
                        updatePageName()
                    }
                    binding.tvCategory1.visibility = View.VISIBLE
                } else if (i == 1) {
                    addChips(CategoryType.TWO, filterCategory.option_list, filterCategory.param_name)
                    binding.tvCategory2.text = filterCategory.label
                    binding.tvCategory2.setOnClickListener {
                        selectCategory(CategoryType.TWO)
                        applyFilter(filterCategory.param_name, filterCategory.option_list[0].id)
                        updatePageName()
                    }
                    binding.tvCategory2.visibility = View.VISIBLE
                } else if (i == 2) {
                    addChips(CategoryType.THREE, filterCategory.option_list, filterCategory.param_name)
                    binding.tvCategory3.text = filterCategory.label
                    binding.tvCategory3.setOnClickListener {
                        selectCategory(CategoryType.THREE)
                        applyFilter(filterCategory.param_name, filterCategory.option_list[0].id)
                        updatePageName()
                    }
                    binding.tvCategory3.visibility = View.VISIBLE
                    // This increment and continue have the same effect as the shared increment
                    // below.
                    i++
                    continue
                }
                i++
            }
            // Runs only after all chips exist, because selectCategory checks the first chip of the
            // chosen group.
            applyInitialLabel(filterCategories, initialLabel)
        }
    }

    /**
     * Builds a one-entry map from the category's parameter name to the tag id, so each request
     * filters by a single tag.
     */
    fun applyFilter(paramName: String, id: String) { // 加载课程筛选列表
        val filters = HashMapReplaceNull<String, String>()
        filters[paramName] = id
        PreferenceStore.putInt("page", pageIndex)
        viewModel.loadFilterList(filters)
    }

    /**
     * Appends one chip per tag, in list order, to the category's group; chip 0 is the one
     * selectCategory checks by default.
     */
    fun addChips(type: CategoryType, tags: List<FilterTag>, paramName: String) {
        val chipGroup = when (type) {
            CategoryType.ONE -> binding.chipGroup1
            CategoryType.TWO -> binding.chipGroup2
            CategoryType.THREE -> binding.chipGroup3
        }
        for (index in tags.indices) {
            val tag = tags[index]
            val chip = createChip(tag.name, tag.id, paramName)
            chipGroup.addView(chip)
        }
    }

    fun applyInitialLabel(
        filters: List<FilterCategory>,
        initialLabel: String
    ) {
        // With no label, the first category and its first option are loaded. The loop below still
        // runs, but it matches only a category whose label is also empty.
        if (TextUtils.isEmpty(initialLabel)) {
            selectCategory(CategoryType.ONE)
            applyFilter(filters[0].param_name, filters[0].option_list[0].id)
        }
        // Labels are matched exactly. Only the first three categories are matched, because
        // values() has three entries.
        for (index in filters.indices) {
            val filter = filters[index]
            if (index < CategoryType.values().size && TextUtils.equals(initialLabel, filter.label)) {
                selectCategory(CategoryType.values()[index])
                applyFilter(filter.param_name, filter.option_list[0].id)
            }
        }
        // Called once at the end, so the tracker gets the name of whichever tab ended up selected.
        updatePageName()
    }

    /**
     * Renames this screen's tracker entry, keyed by pageUniqueKey, to the name for the current
     * tab; it must run after categoryType changes to take effect.
     */
    fun updatePageName() {
        PageTracker.getInstance().renamePage(pageUniqueKey, getPageName())
    }

    /**
     * The context is wrapped in a MaterialComponents theme because Chip requires one to be
     * created.
     */
    fun createChip(text: String, id: String, paramName: String): Chip { // 创建课程筛选项目
        val chip = Chip(
            ContextThemeWrapper(
                this,
                com.google.android.material.R.style.Theme_MaterialComponents_Light
            )
        )

        chip.text = text
        chip.isCheckable = true
        chip.setTextColor(ContextCompat.getColorStateList(chip.context, R.color.selector_chip_text))
        chip.chipBackgroundColor =
            ContextCompat.getColorStateList(chip.context, R.color.selector_chip_background)
        // With no check icon, the color selectors are the only sign that a chip is checked.
        chip.checkedIcon = null

        val h = UiUtils.dpToPx(32.0f)
        chip.chipMinHeight = h.toFloat() // 设置最小高度 32dp

        val paddingInPx = UiUtils.dpToPx(12.0f)
        chip.chipStartPadding = paddingInPx.toFloat()
        chip.chipEndPadding = paddingInPx.toFloat()

        // Unchecking a sibling calls that sibling's listener with isChecked false, which does
        // nothing, so only the newly checked chip loads courses with its own paramName and id.
        chip.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) { // 只能选中其中一个
                // as? gives null when the chip's parent is not a ChipGroup, and then no siblings
                // are cleared.
                val chipGroup = buttonView.parent as? ChipGroup
                chipGroup?.children?.forEach { view ->
                    if (view is Chip && view != buttonView) {
                        view.isChecked = false
                    }
                }
                selectedTagName = buttonView.text.toString()
                applyFilter(paramName, id)
            }
        }

        return chip
    }

    /**
     * Expects the chosen group to hold at least one chip: on an empty group getChildAt(0) returns
     * null and the cast to Chip throws.
     */
    fun selectCategory(categoryType: CategoryType) {
        this.categoryType = categoryType
        binding.tvCategory1.setTextColor(
            if (categoryType == CategoryType.ONE)
                ContextCompat.getColor(this, R.color.c_333333)
            else
                ContextCompat.getColor(this, R.color.c_999999)
        )
        binding.tvCategory2.setTextColor(
            if (categoryType == CategoryType.TWO)
                ContextCompat.getColor(this, R.color.c_333333)
            else
                ContextCompat.getColor(this, R.color.c_999999)
        )
        binding.tvCategory3.setTextColor(
            if (categoryType == CategoryType.THREE)
                ContextCompat.getColor(this, R.color.c_333333)
            else
                ContextCompat.getColor(this, R.color.c_999999)
        )

        // Only the chosen category's chips stay visible; GONE also removes the other groups from
        // the layout.
        binding.chipGroup1.visibility =
            if (categoryType == CategoryType.ONE) View.VISIBLE else View.GONE
        binding.chipGroup2.visibility =
            if (categoryType == CategoryType.TWO) View.VISIBLE else View.GONE
        binding.chipGroup3.visibility =
            if (categoryType == CategoryType.THREE) View.VISIBLE else View.GONE

        // If chip 0 was unchecked, checking it runs its listener, which clears the other chips and
        // loads that tag; either way, the tag name is then set here.
        when (this.categoryType) {
            CategoryType.ONE -> {
                (binding.chipGroup1.getChildAt(0) as Chip).isChecked = true
                selectedTagName = (binding.chipGroup1.getChildAt(0) as Chip).text.toString()
            }
            CategoryType.TWO -> {
                (binding.chipGroup2.getChildAt(0) as Chip).isChecked = true
                selectedTagName = (binding.chipGroup2.getChildAt(0) as Chip).text.toString()
            }
            CategoryType.THREE -> {
                (binding.chipGroup3.getChildAt(0) as Chip).isChecked = true
                selectedTagName = (binding.chipGroup3.getChildAt(0) as Chip).text.toString()
            }
        }
    }

    /**
     * Read by updatePageName and the click report; the third tab maps to an empty name.
     */
    override fun getPageName(): String {
        return when (this.categoryType) {
            CategoryType.ONE -> "TJP009"
            CategoryType.TWO -> "TJP011"
            CategoryType.THREE -> ""
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, title: String?) {
            // title 为要选中的分类名
            val intent = Intent(context, CourseFilterActivity::class.java) // 课程筛选页
            // Read back under the same key in initView; a null title is stored as null.
            intent.putExtra("key_click", title)
            context.startActivity(intent)
        }
    }
}
