/*
 * Hosts a paged questionnaire. Subclasses supply the fragment list, which is wrapped in
 * EvaluationAdapter and shown in a ViewPager2 that ignores swipes, so pages move forward only
 * through the fragments' next callback and back only through the back button. The progress bar
 * shows the 1-based page number out of the page count. Next on the last page hands control to
 * onFinalPage, while back on the first page lowers GlobalApplication.evaluation_index by this
 * activity's page count and closes it.
 */
package com.syvazo.daydance.activity.evaluation

import adapters.EvaluationAdapter
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import androidx.viewpager2.widget.ViewPager2
import com.syvazo.basic.utils.ClickUtils
import com.syvazo.basic.utils.StatusBarUtils
import com.syvazo.basic.utils.UiUtils
import com.syvazo.daydance.activity.MainActivity
import com.syvazo.daydance.app.BaseActivity
import com.syvazo.daydance.app.GlobalApplication
import com.syvazo.daydance.databinding.ActivityEvaluationBaseBinding
import config.ConfigAccessor
import app.evaluation.GenderFragment
import app.evaluation.PageTrackingFragment
import app.stats.EventReporter
import prefs.PreferenceStore

abstract class BaseEvaluationActivity : BaseActivity() {
    /**
     * The first access inflates the layout and also sets it as the content view.
     */
    private val binding by lazy {
        ActivityEvaluationBaseBinding.inflate(layoutInflater).also { 
            setContentView(it.root) 
        }
    }
    
    /**
     * Assigned in setupAdapter during onCreate; the skip logging and the skip visibility check
     * read it later.
     */
    lateinit var adapter: EvaluationAdapter
    
    override fun onCreate(savedInstanceState: Bundle?) {
        // The window feature is requested before super.onCreate and before any content is set, as
        // the framework requires.
        disableDefaultStatusBarLight()
        requestWindowFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        StatusBarUtils.setStatusBarDark(this, true)
        setSwipeEnable(false)
        setupAdapter()
        setupListeners()
        val parsedColor: Int = Color.parseColor("#f5f5f5")
        binding.getRoot().setBackgroundColor(parsedColor)
    }
    
    /**
     * Called once from setupAdapter. The list order is the page order, and an empty list gives a
     * pager with no pages and a progress max of 0.
     */
    abstract fun createFragments(): kotlin.collections.List<PageTrackingFragment>
    
    private fun setupAdapter() {
        val fragments = createFragments()
        adapter = EvaluationAdapter(this, fragments)

        adapter.setNextListener(object : PageTrackingFragment.NextListener {
            override fun onNext() {
                val currentItem = binding.viewPager.currentItem
                // Example: with 5 pages, next on positions 0 to 3 animates to the following page
                // over 300 ms, and next on position 4 calls onFinalPage.
                if (currentItem < adapter.itemCount - 1) {
                    UiUtils.animatePager(binding.viewPager, binding.viewPager.currentItem + 1, 300)
                } else {
                    onFinalPage()
                }
            }
        })

        binding.viewPager.adapter = adapter
        // Swiping is off so pages change only from code; progress starts at 1 because page 0
        // counts as step 1.
        binding.viewPager.isUserInputEnabled = false
        binding.progressBar.max = adapter.itemCount
        binding.progressBar.progress = 1
    }
    
    /**
     * Passes the view and interval to ClickUtils.preventRepeatClick before stepping back.
     */
    class BackClickListener(private val clickInterval: Int, private val activity: BaseEvaluationActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            ClickUtils.preventRepeatClick(v, clickInterval)
            activity.goBackOrExit()
        }
    }
    
    private fun setupListeners() {
        binding.btnBack?.setOnClickListener(BackClickListener(800, this))
        binding.btnSkip?.setOnClickListener(SkipClickListener(800, this))
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.progressBar.progress = position + 1

                // The skip check runs 100 ms after the page is selected, on the main looper that
                // delivers this callback.
                val handler = Handler()
                handler.postDelayed({chekcShowSkipView(position)}, 100)
            }
        })
    }
    
    protected abstract fun onFinalPage()
    
    /**
     * Steps back one page without animation. On the first page it subtracts this activity's page
     * count from the global index, clamped at 0, and then finishes. Example: index 7 with 5 pages
     * becomes 2; index 3 with 5 pages becomes 0.
     */
    fun goBackOrExit() {
        if (binding.viewPager.currentItem > 0) {
            binding.viewPager.currentItem =  binding.viewPager.currentItem - 1
        } else {
            var itemCount = 0
            binding.viewPager.adapter?.let {
                itemCount = it.itemCount
            }
            GlobalApplication.evaluation_index = GlobalApplication.evaluation_index - itemCount
            if (GlobalApplication.evaluation_index < 0) {
                GlobalApplication.evaluation_index = 0
            }
            finish()
        }
    }
    
    class SkipClickListener : View.OnClickListener {

        private var clickInterval = 0
        private var activity: BaseEvaluationActivity? = null

        constructor(clickInterval: Int, activity: BaseEvaluationActivity?) {
            this.clickInterval = clickInterval
            this.activity = activity
        }

        /**
         * Logs the skip, opens MainActivity, then finishes this activity, in that order.
         */
        override fun onClick(v: View) {
            ClickUtils.preventRepeatClick(v, clickInterval)
            activity?.logSkipEvent()
            activity?.gotoMainActivity()
            activity?.finish()
        }
    }
    
    private fun logSkipEvent() {
        val current = adapter.getFragment(binding.viewPager.currentItem) as PageTrackingFragment
        // A null statPageName is reported as an empty string; the value "10" is sent as the third
        // argument.
        EventReporter.reportPageClick("e_taiji_app_linkpage_ck", current.statPageName ?: "","10","")
    }
    
    private fun gotoMainActivity() {
        currentActivity.startActivity(Intent(currentActivity, MainActivity::class.java))
    }

    private fun chekcShowSkipView(position: Int) {
        // The skip button shows only when the assess status is "2", the stored flag is false (it
        // defaults to true when absent), and the page at position is a GenderFragment; in every
        // other case it is hidden.
        val currentScene = PreferenceStore.getBoolean("KEY_USER_EVALUATION_ISFIRST", true)
        val assessstate = ConfigAccessor.getAssess()
        if(assessstate == "2" && !currentScene){
            val current = adapter.getFragment(position)
            if (current is GenderFragment){
                binding.btnSkip.visibility = View.VISIBLE
            }else{
                binding.btnSkip.visibility = View.GONE
            }
        }else{
            binding.btnSkip.visibility = View.GONE
        }
    }
}
