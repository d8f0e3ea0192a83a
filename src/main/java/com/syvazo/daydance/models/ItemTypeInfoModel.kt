/*
 * Routes a tap on a content item to a screen, web page, mini program or external app, chosen by
 * the string type code and, for H5 pages, by the ActivityType screen context. Callers fill the
 * public fields and must set the lateinit activity and activitype before calling itemOnclick,
 * which switches on type and calls one private handler. The id field means different things per
 * type: a URL, an "appId|path" pair, a tab number or a profile id. The two pushSongClick overloads
 * send click logs through ApiManager and do not touch navigation.
 */
package com.syvazo.daydance.models

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import app.network2.ApiManager
import app.share.WeChatManager
import com.syvazo.basic.utils.NavigationUtils
import com.syvazo.basic.utils.SchemeUtils
import com.syvazo.basic.utils.StringUtils
import com.syvazo.basic.utils.TimeUtils
import com.syvazo.basic.utils.UiUtils
import com.syvazo.daydance.activity.webview.WebViewUtil
import com.ixdatia.datasdk.model.MineItemData
import com.ixdatia.datasdk.utils.HashMapReplaceNull
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import kotlin.math.abs

class ItemTypeInfoModel {

    /**
     * itemOnclick compares type against these codes by exact string equality; a type that matches
     * no branch there falls through with no action.
     */
    companion object {
        const val TINY_VIDEO: String = "1"
        const val MP3_LIST: String = "2"
        const val H5_PAGE: String = "3"
        const val USER_PROFILE: String = "4"
        const val THEME: String = "5"
        const val WEEKLY_FEATURED: String = "6"
        const val TINY_VIDEO_RECORD: String = "7"
        const val ACTIVE: String = "8"
        const val WXMINIPROGRAM: String = "9"
        const val ACTIVE_TEMPLATE: String = "10"
        const val TOPIC_INFO: String = "11"
        const val TOPIC_INFO_NEW: String = "100"    //新话题类型 打开我的话题框列表
        const val TOPIC_INFO_CIRCLE: String = "101"   //新话题类型 打开圈子详情列表
        const val TOPIC_INFO_DETAIL: String = "102"   //新版话题直接跳详情  暂时用不上
        const val LIVE: String = "12"
        const val DANCE_PLAY: String = "13"
        const val TAKE_DANCE_VIDEO: String = "14"
        const val EXPERT: String = "15"
        const val XIUWU_MP3_LIST: String = "19"
        const val YOUZAN_BROWSER: String = "20"
        const val SAME_FRAME: String = "21"
        const val THIRD_DIRECT: String = "22"
        const val PROPERTY: String = "23"
        const val VIDEO_ALBUM: String = "24"
        const val MAIN: String = "25"
        const val FITNESS_FAKE: String = "26"
        const val TOWECOM: String = "27"

        /**
         * 延时
         */
        private const val DELTA_TIME = 2000
    }

    var type: String? = null
    var id: String? = null
    var name: String? = null
    var vid: String? = null
    var to_live_pic: String? = null
    var start_time: String? = null
    var end_time: String? = null
    var pic: String? = null
    /**
     * Read only by the OTHER branch of checkH5, whose target URL comes from here rather than from
     * id.
     */
    var mineItemData: MineItemData? = null
    /**
     * Tried by toThirdApp before it falls back to opening id as a web page.
     */
    var schemeUrl: String? = null
    /**
     * Every navigation path needs this, and reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity
    /**
     * Must be set before an H5_PAGE item is clicked, because checkH5 switches on it.
     */
    lateinit var activitype: ActivityType

    enum class ActivityType {
        MESSAGE, BANNER, MINE, PLAY, PLAY_TAG, OTHER, MAIN
    }

    private fun checkTinyVideo() {}

    private fun checkMP3List() {}

    /**
     * Each context passes its own source and title pair to toH5, which tags the id URL with them;
     * OTHER instead opens mineItemData's url and returns quietly if that is null.
     */
    private fun checkH5() {
        when (activitype) {
            ItemTypeInfoModel.ActivityType.BANNER -> toH5("H5", "广场舞页banner")
            ItemTypeInfoModel.ActivityType.MESSAGE -> toH5("扎堆", "H5活动页")
            ItemTypeInfoModel.ActivityType.MINE -> toH5("我的活动页", "我的")
            ItemTypeInfoModel.ActivityType.PLAY -> toH5("播放页活动", "播放页")
            ItemTypeInfoModel.ActivityType.MAIN -> toH5("推荐","首页")
            ItemTypeInfoModel.ActivityType.PLAY_TAG -> toH5("播放页标签", "播放页")
            ItemTypeInfoModel.ActivityType.OTHER -> {
                mineItemData?: return
                jumpToH5(activity, mineItemData!!)
            }
        }
    }

    private fun checkUserProfile() {
        when (activitype) {
            else -> {}
        }
    }

    private fun checkTheme() {
        when (activitype) {
            else -> {}
        }
    }

    private fun checkFeatured() {
        when (activitype) {
            else -> {}
        }
    }

    private fun dancePlay() {
        if (TextUtils.isEmpty(id)) {
            return
        }
    }

    private fun checkLive() {

        if (TextUtils.isEmpty(id)) {
            return
        }
    }

    /**
     * id is split on "|", so "gh_x|pages/index" opens app id "gh_x" at path "pages/index" and any
     * further segments are ignored. A null id or a value without "|" throws, the catch prints it,
     * and nothing opens.
     */
    private fun checkWXMiniProgram() {
        try {
            val wxParams = id!!.split("|")
            val id = wxParams[0]
            val path = wxParams[1]
            //打开小程序
            WeChatManager.launchMiniProgramWithConsent(activity, id, path)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 秀舞音乐专辑
     */
    private fun checkXiuWuAlbum() {
        // The ACTIVE type arrives here and always passes isAlbum as true.
        toSongVidoActivity(true)
    }

    private fun toSongVidoActivity(isAlbum: Boolean) {}

    private fun toExpert() {}

    /**
     * 秀舞mp3列表
     * type:19
     */
    private fun toXiuwuMp3List() {

    }

    private fun toYouzan() {

    }

    private fun toSameFrame() {

    }

    /**
     * Tries schemeUrl directly, then through the fallback opener; the page at id opens without
     * common parameters only if both return false or schemeUrl is null or empty.
     */
    private fun toThirdApp() {
        if (!TextUtils.isEmpty(schemeUrl)) {
            val schemaSuccess = schemeUrl?.let { SchemeUtils.tryOpenScheme(activity, it) }
            if (schemaSuccess!!) {
                return
            }
            if (SchemeUtils.tryOpenSchemeFallback(activity, schemeUrl)) {
                return
            }
        }
        toH5NoCommonParams()
    }

    private fun toProperty() {

    }

    private fun toAlbum() {
        when (activitype) {
            else -> {}
        }
    }


    private fun toXiuwuActive() {}

    private fun toTopicInfoDetail() {}

    private fun jumpToH5(activity: Activity, data: MineItemData) {
        if (data.url.contains("youzan.com")) { //有赞商城
        } else {
            if (data.url.contains("ixdatia://locationwx")) {
                WebViewUtil.showWXMiniProgram(activity, data.url)
            } else {
                // is_public_arg 0 sets EXTRA_WEBVIEW_NO_COMMON_PARAM so the web view leaves out
                // common parameters; any other value passes null extras.
                if (data.is_public_arg() == 0) {
                    NavigationUtils.startWebView(activity, data.url, object : HashMap<String, Any>() {
                        init {
                            put("EXTRA_WEBVIEW_NO_COMMON_PARAM", true)
                        }
                    })
                } else {
                    NavigationUtils.startWebView(activity, data.url, null)
                }
            }
        }
    }

    /**
     * Returns the milliseconds elapsed since start_time while now lies in [start, end) and at
     * least DELTA_TIME (2000 ms) remains, else -1. With start 10:00:00 and end 10:00:10, now
     * 10:00:05 gives 5000, while now 10:00:09 leaves 1000 ms and gives -1.
     */
    private fun checkBannerData(): Long {
        val deltaTime = DELTA_TIME.toLong()
        val current = System.currentTimeMillis()
        val start = TimeUtils.parseDateTime(start_time)
        val end = TimeUtils.parseDateTime(end_time)
        var pos: Long = -1
        if (start <= current && current < end) {
            if (abs(end - current) >= deltaTime) {
                pos = current - start
            }
        }
        UiUtils.doNothingWithLog(Log.ERROR, "tagg", "checkBannerData: pos=$pos")
        return pos
    }

    fun openWeCom() {
        val wecom = id + "?customer_channel=wecom"
        val url = "weixin://biz/ww/profile/" + URLEncoder.encode(wecom)
        val intent = Intent(Intent.ACTION_VIEW)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri: Uri = Uri.parse(url)
        intent.data = uri
        activity.startActivity(intent)
    }

    private fun toH5(source: String, title: String) {
        // A local copy keeps one value across the null check, the scheme test and the URL
        // building.
        val id = this.id
        try {
            when {
                !TextUtils.isEmpty(id) && id!!.contains("ixdatia://locationwx") -> {
                    WebViewUtil.showWXMiniProgram(activity, id)
                }
                else -> {
                    // title and source are UTF-8 encoded before appendSourceParams attaches them
                    // to the id URL.
                    val header = StringUtils.appendSourceParams(id, URLEncoder.encode(title, "utf-8"), URLEncoder.encode(source, "utf-8"))
                    // 会员中心页面不在这里打开
                    if (!header.contains("spa/member_center")) {
                        NavigationUtils.openWebViewWithPic(activity, true, name, header, pic)
                    }
                }
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }


    private fun toH5NoCommonParams() {
        try {
            // The anonymous HashMap subclass fills the extras in its init block; the picture and
            // title go in only when pic and name are non-null.
            NavigationUtils.startWebView(activity, id, object : HashMap<String, Any>() {
                init {
                    put("EXTRA_WEBVIEW_NO_COMMON_PARAM", true)
                    pic?.let {
                        put("EXTRA_WEBVIEW_PIC", it)
                    }
                    name?.let {
                        put("EXTRA_WEBVIEW_TITLE", it)
                    }
                }
            })
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }

    /**
     * Maps id to a main tab: empty, zero or negative gives 0; 1 and 2 give 0 and 1; 3 and above
     * pass through, so 3 stays 3. A non-numeric id throws NumberFormatException, and the catch
     * opens tab 0.
     */
    private fun toMain() {
        try {
            val tabId =
                    if (TextUtils.isEmpty(id) || id?.toInt()!! <= 0) {
                        0
                    } else {
                        val id = this.id!!.toInt()
                        if (id - 1 <= 1) {
                            id - 1
                        } else {
                            id
                        }
                    }
            NavigationUtils.openMainTab(activity, tabId)
        } catch (e: Exception) {
            NavigationUtils.openMainTab(activity,0)
        }

    }

    /**
     * Runs exactly one handler, chosen by type; H5_PAGE also depends on activitype, and a null
     * type matches no branch and does nothing.
     */
    fun itemOnclick() {
        when (type) {
            TINY_VIDEO -> checkTinyVideo()
            MP3_LIST -> checkMP3List()
            H5_PAGE -> checkH5()
            USER_PROFILE -> checkUserProfile()
            THEME -> checkTheme()
            WEEKLY_FEATURED -> checkFeatured()

            ACTIVE -> checkXiuWuAlbum() //先炫舞专辑
            WXMINIPROGRAM -> checkWXMiniProgram()

            ACTIVE_TEMPLATE -> toXiuwuActive() //炫舞活动

            LIVE -> checkLive()
            DANCE_PLAY -> dancePlay()
            TOPIC_INFO_DETAIL -> toTopicInfoDetail()
            EXPERT -> toExpert()
            XIUWU_MP3_LIST -> toXiuwuMp3List()
            YOUZAN_BROWSER -> toYouzan()
            SAME_FRAME -> toSameFrame()
            THIRD_DIRECT ->toThirdApp()
            PROPERTY -> toProperty()
            VIDEO_ALBUM -> toAlbum()
            MAIN ->toMain()
            TOWECOM ->openWeCom()
        }
    }

    /**
     * The type parameter shadows the field of the same name. Any exception from building or
     * sending the log request is caught and printed, so the caller never sees it.
     */
    fun pushSongClick(oid: String, type: String,vpara:String) {
        try {
            val params = HashMapReplaceNull<String, Any?>()
            params["oid"] = oid
            params["type"] = type
            params["vpara"] = vpara
            ApiManager.getInstance().request(
                    null,
                    ApiManager.getTDLogService().tinySongClick(params),
                    null
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Sends the same log with four extra context fields, but has no try/catch, so exceptions reach
     * the caller.
     */
    fun pushSongClick(oid: String, type: String, source: String,clientModule:String,vpara:String,cModule:String,cPage:String) {
        val params = HashMapReplaceNull<String, Any>()
        params["oid"] = oid
        params["type"] = type
        params["vpara"] = vpara
        params["source"] = source
        params["client_module"] = clientModule
        params["c_module"] = cModule
        params["c_page"] = cPage
        // Both overloads pass null for the other two request arguments, so the caller gets no
        // result from the log call.
        ApiManager.getInstance().request(
                null,
                ApiManager.getTDLogService().tinySongClick(params),
                null
        )
    }
}
