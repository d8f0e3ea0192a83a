package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.evaluation.PageTrackingFragment

/**
 * Pages of one evaluation screen: the question fragments in the order given, one per ViewPager2
 * page. The next listener is handed to every page, so each page moves the pager on the same way.
 */
class EvaluationAdapter(
    activity: FragmentActivity,
    private val fragments: List<PageTrackingFragment>
) : FragmentStateAdapter(activity) {

    fun setNextListener(listener: PageTrackingFragment.NextListener?) {
        fragments.forEach { it.setNextListener(listener) }
    }

    fun getFragment(position: Int): PageTrackingFragment = fragments[position]

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size
}
