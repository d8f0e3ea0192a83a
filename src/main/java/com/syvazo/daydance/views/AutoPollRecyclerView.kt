/*
 * RecyclerView that scrolls itself forward one item every four seconds through a Runnable that
 * reposts itself. start enables the loop and stop cancels the pending post; a touch down pauses
 * it, and lifting or cancelling the touch resumes it once start has set canRun. The task holds
 * only a weak reference, so a queued post does not keep the view alive.
 */
package com.syvazo.daydance.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

class AutoPollRecyclerView(context: Context, attrs: AttributeSet) :
    RecyclerView(context, attrs) {

    private var autoPollTask: AutoPollTask = AutoPollTask(this)

    var running: Boolean = false
    var canRun: Boolean = false
    var position = 1

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        when (ev!!.action) {
            MotionEvent.ACTION_DOWN -> if (running) {
                stop()
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP, MotionEvent.ACTION_OUTSIDE -> if (canRun) {
                start()
            }

            else -> {}
        }
        return super.onTouchEvent(ev)
    }

    fun start() {
        if (running) {
            // Cancelling first keeps only one posted task in the chain.
            stop()
        }
        canRun = true
        running = true
        postDelayed(autoPollTask, TIME_AUTO_POLL)
    }

    fun stop() {
        running = false
        removeCallbacks(autoPollTask)
    }

    class AutoPollTask constructor(r: AutoPollRecyclerView) : Runnable {

        private val mReference: WeakReference<AutoPollRecyclerView> = WeakReference(r)

        override fun run() {
            val recyclerView = mReference.get()
            if (recyclerView != null && recyclerView.running && recyclerView.canRun) {
                // position starts at 1 and is bumped before use, so with 5 items the targets run
                // 2, 3, 4, 0, 1.
                recyclerView.position++
                val position = recyclerView.position
                // Without an adapter the modulus is 1, so it scrolls to position 0
                val itemCount = recyclerView.adapter?.itemCount ?: 1
                if (itemCount > 0) {
                    recyclerView.smoothScrollToPosition(position % itemCount)
                }
                // Reposts even when nothing was scrolled, so the loop continues until stop is
                // called.
                recyclerView.postDelayed(
                    recyclerView.autoPollTask,
                    TIME_AUTO_POLL
                )
            }
        }
    }

    companion object {
        private const val TIME_AUTO_POLL: Long = 4000
    }
}
