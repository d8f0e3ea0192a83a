/*
 * Keeps an insertion-ordered registry of pages keyed by a unique key, plus a start time per key,
 * and builds a page-leave event when a page exits. A page must be registered with addPage before
 * recordPageEnter stores its start time, and reportPageExit reports only when both exist. Map
 * order stands for recency: addPage and reportPageExit re-insert the record at the end, so the
 * entry before the leaving one supplies f_page and f_module. removePage trims reported records,
 * and all state lives in one shared instance.
 */
package app.pagestats

import android.text.TextUtils

import androidx.core.util.Supplier
import com.ixdatia.datasdk.utils.HashMapReplaceNull

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PageTracker private constructor() {

    var isDisabled = false // 是否禁用
    var useCustomClock = false // 是否启用自定义时钟
    /**
     * Read only by currentTime; when set, its value is unwrapped with !!, so the supplier must not
     * return null.
     */
    var clock: Supplier<Long?>? = null // 可自定义的时钟

    /**
     * 记录的页面
     */
    val pageRecords = LinkedHashMap<String, PageRecord>()

    /**
     * 页面开始启动时间
     */
    val startTimes = HashMap<String, Long>()
    /**
     * 上一个页面
     */
    var fallbackPage: String? = null
    /**
     * 上一个被记录的页面
     */
    var lastRecordedPage: String? = null

    var isInBackground = false
    private val isEnabled = true

    object InstanceHolder{
        private val sharedTracker = PageTracker()
        fun getSharedInstance() = sharedTracker
    }

    companion object {

        @JvmStatic
        fun getInstance(): PageTracker {
            return InstanceHolder.getSharedInstance()
        }

    }

    /**
     * 获取当前时间
     */
    fun currentTime(): Long {
        // Falls back to wall-clock milliseconds when no clock is set, even if useCustomClock is
        // true.
        return if (clock != null) clock!!.get()!! else System.currentTimeMillis()
    }

    /**
     * format时间戳
     */
    fun formatTime(time: Long): String {
        // A non-positive time yields an empty string, which reportPageExit treats as a reason not
        // to report.
        if (time <= 0) {
            return ""
        }
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return sdf.format(Date(time))
    }

    /**
     * record the page
     */
    fun addPage(uniqueKey: String, pageName: String?) {
        if (pageName == null || pageName.isEmpty()) {
            return
        }
        // Removing then re-putting moves an existing key to the end of the LinkedHashMap, keeping
        // its module, extra, reported flag and clock choice; only the name is replaced.
        val pageRecord = pageRecords.remove(uniqueKey)
        if (pageRecord != null) {
            pageRecord.pageName = pageName
            pageRecords[uniqueKey] = pageRecord
        } else {
            // New records capture the tracker's current useCustomClock; recordPageEnter refreshes
            // it later.
            pageRecords[uniqueKey] = PageRecord(pageName, useCustomClock)
        }
    }

    //获取上一个页面
    fun getPreviousPage(): Pair<String, PageRecord?>? {
        // With entries A, B, C this returns B; with fewer than two entries getOrNull yields null.
        val list = ArrayList(pageRecords.entries)
        val previousEntry = list.getOrNull(list.size - 2)
        return previousEntry?.run { Pair(key, value) }
    }

    //获取最后一个页面
    fun getLastPage(): Pair<String, PageRecord?>? {
        val list = ArrayList(pageRecords.entries)
        val entry = list.lastOrNull()
        return entry?.run { Pair(key, value) }
    }


    /**
     * 标记页面已被上报
     */
    fun markPageReported(pageKey: String?) {
        if (pageKey == null) {
            return
        }
        // Unknown keys are ignored; the flag lets removePage later sweep this record.
        pageRecords[pageKey]?.reported = true
    }

    fun reportPageExit(pageKey: String?) {
        if (isDisabled) {
            return
        }

        // Since the start time is removed after a report, a second exit without a new enter does
        // nothing.
        if (pageKey == null || TextUtils.isEmpty(pageKey)
            || !pageRecords.containsKey(pageKey)
            || !startTimes.containsKey(pageKey)
        ) {
            return
        }
        val leavingPageRecord = pageRecords[pageKey]!!

        // 计算时长
        val inTime: Long
        val outTime: Long
        // The clock choice stored at enter time decides how the exit time is taken.
        if (pageRecords[pageKey]!!.useCustomClock) {
            inTime = startTimes[pageKey]!!
            outTime = currentTime()
        } else {
            inTime = startTimes[pageKey]!!
            outTime = System.currentTimeMillis()
        }
        val duration = outTime - inTime
        if (leavingPageRecord.pageName == null || leavingPageRecord.pageName!!.isEmpty()) {
            return
        }

        // For example, in at 1000 and out at 1050 gives duration 50, so nothing is sent if this
        // key was the last one reported.
        if (duration < 100L && lastRecordedPage == pageKey) {
            // 与上一个上报的页面相同且间隔少于 100 ms,不重复上报
            return
        }
        // 拼接数据
        val kvs = HashMapReplaceNull<String, Any?>()
        kvs["c_page"] = leavingPageRecord.pageName
        kvs["in_time"] = formatTime(inTime)
        kvs["quit_time"] = formatTime(outTime)
        kvs["duration"] = duration
        // quit_time is empty only when outTime is zero or negative.
        if (kvs["quit_time"] == ""){
            return
        }

        // 获取 f_module、f_page
        val recordsExcludingLeavingPage = pageRecords.filterKeys { it != pageKey }
        val secondLastPage = recordsExcludingLeavingPage.values.toList().lastOrNull()
        secondLastPage?.run {
            module?.let {
                kvs["f_module"] = it
            }
            // fallbackPage is used only when that previous record has a null name.
            if (pageName != null) {
                kvs["f_page"] = pageName
            } else if (fallbackPage != null && fallbackPage!!.isNotEmpty()) {
                kvs["f_page"] = fallbackPage
            }
        }
        // 获取 page_json
        if (!TextUtils.isEmpty(leavingPageRecord.extra)) {
            kvs["page_json"] = leavingPageRecord.extra
        }
        // 上报页面离开
        pageRecords.remove(pageKey)
        pageRecords[pageKey] = leavingPageRecord
        lastRecordedPage = pageKey
        StatsClient.getInstance().getReporter().report(5, kvs)
        // Clearing the start time means the next exit needs a fresh recordPageEnter.
        startTimes.remove(pageKey)
    }

    fun recordPageEnter(pageKey: String?) {
        if (pageKey == null || pageKey.isEmpty()) {
            return
        }
        // Unregistered keys get no start time, which in turn blocks their exit report.
        if (!pageRecords.containsKey(pageKey)) {
            return
        }
        pageRecords[pageKey]?.useCustomClock = useCustomClock
        if (useCustomClock) {
            startTimes[pageKey] = currentTime()
        } else {
            startTimes[pageKey] = System.currentTimeMillis()
        }
    }

    fun clearRecords() {
        pageRecords.clear()
        startTimes.clear()
    }

    fun setPageExtra(uniqueKey: String, extra: String?) {
        pageRecords[uniqueKey]?.extra = extra
    }


    fun setPageModule(uniqueKey: String, module: String?) {
        pageRecords[uniqueKey]?.module = module
    }


    /**
     * 要移除的页面
     */
    fun removePage(pageKey: String?) {
        // Walks records in order, collecting the run of reported keys directly before pageKey; any
        // unreported record resets the run. If pageKey is last, it and that run are removed;
        // otherwise it is only marked reported. Example: A reported, B unreported, C reported, D;
        // removePage(D) removes D and C but keeps A and B.
        val iterator: MutableIterator<Map.Entry<String, PageRecord>> = pageRecords.entries.iterator()
        var needRemove: MutableList<String> = mutableListOf()
        while (iterator.hasNext()) {
            val (key, pageRecord) = iterator.next()
            if (pageKey != key) {
                if (pageRecord.reported) {
                    needRemove.add(key)
                } else {
                    needRemove.clear()
                }
                continue
            }
            //只要找到pageKey 我们就不用遍历所有的record了
            if (!iterator.hasNext()) { //如果我们要处理页面是最后一个页面
                iterator.remove()
                for (key2 in needRemove) {
                    pageRecords.remove(key2)
                }
            } else {
                //否则仅标记为已上报
                pageRecord.reported = true
            }
            break
        }
        // The start time is dropped even when the record stays, so the page cannot report an exit
        // until entered again.
        startTimes.remove(pageKey)
    }

    /**
     * 重命名页面
     */
    fun renamePage(uniqueKey: String, newName: String) {
        pageRecords[uniqueKey]?.pageName = newName
    }


    class PageRecord(
        var pageName: String?,
        var useCustomClock: Boolean,
        var module: String? = null,
        var extra: String? = ""
    ) {
        /**
         * Starts false; set by markPageReported or by removePage when the page is not last.
         */
        var reported: Boolean = false
    }
}
