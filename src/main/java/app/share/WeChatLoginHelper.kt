/*
 * Runs WeChat OAuth login for an activity and reports the result through one callback.
 * startWeChatLogin sends an authorization request, and onNewIntent passes the returned code to
 * fetchAccessToken. That response fills account and triggers fetchUserInfo, whose response
 * completes account and hands it to the callback. Any failure along the way instead calls the
 * callback with a null account and a message. Both HTTP calls go through requestJson, which runs
 * them on an IO thread and delivers results on the main thread until the activity is destroyed.
 */
package app.share

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.syvazo.basic.utils.AppPreferences
import com.syvazo.basic.utils.TimeUtils
import com.syvazo.basic.utils.ToastUtils
import com.syvazo.daydance.R
import com.syvazo.daydance.app.BaseActivity
import com.syvazo.daydance.app.GlobalApplication
import com.syvazo.basic.utils.AutoDisposeUtils
import com.ixdatia.datasdk.client.HttpClientUtil
import com.ixdatia.datasdk.model.Account
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.uber.autodispose.ObservableSubscribeProxy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.util.Date

class WeChatLoginHelper(val activity: BaseActivity) {
    private val scope = "snsapi_userinfo"
    private val accessTokenUrl = "https://api.weixin.qq.com/sns/oauth2/access_token?"
    private val userInfoUrl = "https://api.weixin.qq.com/sns/userinfo?"
    private lateinit var mApi: IWXAPI
    private var disposables = CompositeDisposable()
    /**
     * Called with either an account or an error message, never both. The default drops results
     * until setCallback replaces it.
     */
    private var callback: (Account?, String?) -> Unit = { _, _ -> }
    /**
     * One instance per helper, filled in by both responses and then handed to the callback.
     */
    private var account = Account()
    private var appContext: Context? = null

    init {
        try {
            appContext = activity.applicationContext
            mApi = WXAPIFactory.createWXAPI(appContext, appContext?.getString(R.string.WEIXIN_APP_ID), true)
            mApi.registerApp(appContext?.getString(R.string.WEIXIN_APP_ID))
        } catch (e: Exception) {
        }
    }

    fun sendAuthRequest() {
        val req = SendAuth.Req()
        req.scope = scope
        req.state = "wechat_sdk_chuanbang"
        mApi.sendReq(req)
    }

    fun setCallback(callback: (Account?, String?) -> Unit) {
        this.callback = callback
    }

    fun startWeChatLogin() {
        GlobalApplication.isOtherLoginOrShare = true
        // The flag is set before this check, so it stays set even when WeChat is missing and no
        // request is sent.
        if (!mApi.isWXAppInstalled) {
            ToastUtils.getInstance().showToast2("本机未安装微信，请先下载安装微信", Toast.LENGTH_SHORT)
            return
        }
        sendAuthRequest()
    }

    //获取openid accessToken
    fun fetchAccessToken(code: String) {
        val request = Request.Builder()
        // HttpUrl.parse returns null for a malformed base URL. In that case nothing is sent and
        // the callback is never invoked.
        val url = HttpUrl.parse(accessTokenUrl)?.newBuilder()
                ?.addQueryParameter("appid", appContext?.getString(R.string.WEIXIN_APP_ID))
                ?.addQueryParameter("secret", appContext?.getString(R.string.WEIXIN_APP_SECRET))
                ?.addQueryParameter("grant_type", "authorization_code")
                ?.addQueryParameter("code", code)
                ?.build()
        if (url != null) {
            requestJson(request.url(url).build())
                    .subscribe( { json -> handleAccessTokenResponse(json) },  { e -> handleAccessTokenError(e) })
                    .let {
                        disposables.add(it)
                    }
        }
    }

    fun requestJson(request: Request): ObservableSubscribeProxy<String> {
        // Emits the executed Response, or passes the exception from execute on as an error that
        // reaches the caller's error handler.
        return Observable.create<Response> { emitter ->
            try {
                emitter.onNext(HttpClientUtil.getDefaultHttpClient().newCall(request).execute())
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
                .map { response ->
                    when {
                        // body().string() reads the whole body and closes it. A non-2xx response
                        // closes its body and maps to an empty string, which both handlers treat
                        // as a failed response.
                        response.isSuccessful -> response.body()?.string() ?: ""
                        else -> {
                            response.body()?.close()
                            ""
                        }
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDisposeUtils.scopeUntilDestroy<String>(activity))
    }

    private fun handleAccessTokenResponse(json: String?) {
        if (json.isNullOrEmpty()) {
            callback.invoke(null, "微信requestOpenid 数据返回null")
            return
        }
        try {
            val jsonObject = JSONObject(json)
            val token = jsonObject.optString("access_token")
            val expires_in = jsonObject.optString("expires_in")
            val openId = jsonObject.optString("openid")

            // optString returns an empty string for a missing key, so an error JSON without these
            // fields lands here.
            if (token.isEmpty() || openId.isEmpty()) {
                callback.invoke(null, "微信requestOpenid 数据返回null, json::$json")
            } else {
                val expireDate = Date()
                // expires_in is in seconds, so "7200" gives an expiry 7,200,000 ms after now.
                expireDate.time = System.currentTimeMillis() + expires_in.toLong() * 1000
                account.token = token
                account.type = "1"
                account.expireTime = TimeUtils.formatDate(expireDate)
                account.openid = openId
                fetchUserInfo(openId, token)
                // This runs as soon as the user-info request starts, before its response arrives
                // and whether or not it succeeds.
                AppPreferences.setLastLoginWay(activity, "1")
            }

        } catch (e: JSONException) {
            e.printStackTrace()
            callback.invoke(null, "微信requestOpenid :${e.message}:::json:$json")
        }
    }

    fun onNewIntent(intent: Intent?) {
        val code = intent?.getStringExtra("weixinlogin")
        // Only intents carrying the weixinlogin extra start the token exchange; all others are
        // ignored.
        if (code != null) fetchAccessToken(code)
    }

    private fun handleAccessTokenError(e: Throwable?) {
        callback.invoke(null, "微信requestOpenid :: ${e?.message}")
    }

    fun fetchUserInfo(openId: String?, access_token: String?) {
        // Returns without calling the callback when either value is empty.
        if (openId.isNullOrEmpty() || access_token.isNullOrEmpty()) return

        val request = Request.Builder()
        val url = HttpUrl.parse(userInfoUrl)?.newBuilder()
                ?.addQueryParameter("access_token", access_token)
                ?.addQueryParameter("openid", openId)
                ?.build()
        if (url != null) {
            requestJson(request.url(url).build())
                    .subscribe ( { json -> handleUserInfoResponse(json) }, { e -> handleUserInfoError(e) })
                    .let {
                        disposables.add(it)
                    }

        }
    }

    private fun handleUserInfoResponse(json: String?) {
        if (!json.isNullOrEmpty()) {
            val jsonObject = JSONObject(json)
            // optString turns missing fields into empty strings, so name and avatar are never null
            // here.
            val name: String? = jsonObject.optString("nickname")
            val profileImage: String? = jsonObject.optString("headimgurl")
            account.name = name
            account.avatar = profileImage
            account.unionid = jsonObject.optString("unionid")
            callback.invoke(account, null)
        } else {
            callback.invoke(null, "微信getUserInfo请求接口返回null")
        }
    }

    private fun handleUserInfoError(e: Throwable?) {
        callback.invoke(null, "微信getUserInfo请求错误：${e?.message}")
    }
}
