/*
 * Builds and sends share actions for a share panel. It fills share text, link and thumbnail with
 * defaults, wires the panel's WeChat, moments, QQ, QQ zone and download views, and for each target
 * appends tracking query parameters to the link before handing it to the QQ or WeChat helper.
 * Callers construct it with the activity (plus a panel root view when buttons are wanted), then
 * call setShareContent or applyShareContent, setThumbnail and any optional setters before a share
 * runs. A consent check stored under KEY_AGREE_WX_MINI_PROGRAME gates the share paths. Each share
 * writes ServerConfig and GlobalApplication state that reportShare then reads to send two server
 * requests.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;

import com.syvazo.basic.dialog.DialogFactory2;
import com.syvazo.basic.utils.AccountUtils;
import com.syvazo.basic.utils.AppPreferences;
import com.syvazo.basic.utils.BitmapUtils;
import com.syvazo.basic.utils.EmptyValueRemover;
import com.syvazo.basic.utils.ImageLoadUtils;
import com.syvazo.basic.utils.AppLogger;
import com.syvazo.basic.utils.Md5Util;
import com.syvazo.basic.utils.StatUtils;
import com.syvazo.basic.utils.StringUtils;
import com.syvazo.basic.utils.ToastUtils;
import com.syvazo.basic.utils.experiment.ABParamManager;
import com.syvazo.basic.utils.net.NetWorkHelper;
import com.syvazo.daydance.R;
import com.syvazo.daydance.activity.webview.WebCallBack;
import com.syvazo.daydance.app.GlobalApplication;
import com.syvazo.daydance.models.TDVideoModel;
import com.syvazo.daydance.models.event.EventClickShare;
import com.ixdatia.datasdk.utils.HashMapReplaceNull;
import com.ixdatia.liblog.model.LogNewParam;

import java.util.HashMap;
import java.util.Map;

import app.network2.ApiManager;
import app.network2.RequestCallbackAdapter;
import app.network2.ResponseCallback;
import app.network2.ServerConfig;
import org.greenrobot.eventbus.EventBus;
import imageloader.ImageRequestBuilder;
import prefs.PreferenceStore;
import listener.SimpleClickListener;

/**
 * 分享到微信，QQ 功能
 */
public class ShareToFriendUtil {

	/**
	 * Tag passed to AppLogger by showPoster.
	 */
	public final String logTag = "ShareToFriendUtil";

	// application context
	public final Context appContext;

	/**
	 * Host activity, used for the consent and network dialogs and as the QQ share handler's
	 * activity; the application context above is used for resources, preferences and stats.
	 */
	public final Activity activity;

	/**
	 * 点击过微信好友或朋友圈分享后置为true
	 */
	public static boolean shareClicked;

	/**
	 * 分享面板的根视图
	 */
	public View rootView;

	/**
	 * 微信
	 */
	public View weixinButton;
	/**
	 * QQ
	 */
	public View qqButton;
	/**
	 * QQ空间
	 */
	public View qqZoneButton;
	/**
	 * 朋友圈
	 */
	public View momentsButton;
	/**
	 * 下载
	 */
	public View downloadButton;
	/**
	 * 生成海报
	 */
	public View posterLayout;

	/**
	 * “新”标记
	 */
	public View newTagView;

	/**
	 * QQ分享处理器
	 */
	public QqShareManager qqShareHandler;

	/**
	 * 分享链接
	 */
	public String shareUrl;

	/**
	 * 分享标题
	 */
	public String shareTitle;

	/**
	 * 分享朋友圈标题
	 */
	public String momentsTitle;

	/**
	 * 分享描述
	 */
	public String shareDesc;

	/**
	 * Stored by applyShareContent, where a non-empty value also makes the download view visible;
	 * nothing else in this class reads it.
	 */
	public String shareSubtitle;

	/**
	 * 分享缩略图地址
	 */
	public String shareImageUrl;

	/**
	 * 分享缩略图
	 */
	public Bitmap shareThumb;

	/**
	 * 分享朋友圈缩略图，如果为空默认使用shareThumb
	 */
	public Bitmap momentsBitmap;

	/**
	 * Channel code appended as utm_type to every share link and copied into
	 * ServerConfig.defaultCode; "21" and "22" hide the QQ views, and "0" and "7" are the values
	 * reportShare treats specially for utm_share and vtype.
	 */
	public String shareChannel;

	/**
	 * Set only when applyShareContent receives a non-empty vid, so an empty vid keeps the previous
	 * one; copied to GlobalApplication.share_id before reporting and parsed to a long for
	 * EventClickShare.
	 */
	public String shareVid;
	/**
	 * When 1, each share method also fires its own StatUtils video-share event; set by the panel
	 * constructors.
	 */
	public int shareType = 0;
	/**
	 * Reported as utm_share: the WeChat chat paths set it to h5, liteapp or image, and reportShare
	 * blanks it unless the channel is "0" or "7".
	 */
	public String utmShare = "h5";

	/**
	 * 点击监听器
	 */
	public View.OnClickListener shareListener;

	/**
	 * Assigned only by the panel constructors and not read elsewhere in this class.
	 */
	public LayoutInflater layoutInflater;

	/**
	 * Optional web page share request whose session and timeline fields switch shareToWeixin and
	 * shareToMoments between webpage, text and image shares.
	 */
	public WebCallBack.DataShare dataShare;

	/**
	 * Reported as the lite field by reportShare.
	 */
	public String liteFlag;

	/**
	 * Optional page and module context copied into the shareClick log parameters.
	 */
	public LogNewParam logParam;

	public String liteAppId;
	/**
	 * When non-empty, and no web request with a session above 1 is set, WeChat chat shares go out
	 * as a mini program instead of a webpage.
	 */
	public String litePath;

	/**
	 * When true, the asynchronously loaded mini program thumbnail is center-cropped to 300 px wide
	 * and, if there is a description, turned into a share card.
	 */
	public boolean cropThumb = false;

	/**
	 * Source of the hash parameter on WeChat links and of the ranking and recommendation fields in
	 * reportShare.
	 */
	public TDVideoModel videoModel;

	/**
	 * 设置点击监听器
	 */
	public void setShareListener(View.OnClickListener l) {
		shareListener = l;
	}

	/**
	 * Minimal form with no root view, so no buttons are bound and layoutInflater stays null; the
	 * all-null applyShareContent call sets the default title and link and an empty description.
	 */
	public ShareToFriendUtil(Activity activity) {
		appContext = activity.getApplicationContext();
		this.activity = activity;
		applyShareContent(null, null, null, null, null);
	}

	/**
	 * activityType:为1时上报视频分享统计事件；
	 * shareChannel:分享渠道号
	 */

	public ShareToFriendUtil(Activity activity, View rootView,
			int activityType, String shareChannel) {
		appContext = activity.getApplicationContext();
		this.activity = activity;
		this.rootView = rootView;
		this.shareType = activityType;
		layoutInflater = (LayoutInflater) (appContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
		this.shareChannel = shareChannel;

		// Views are bound here, before any later applyShareContent call that passes a subtitle and
		// so uses downloadButton.
		bindViews();
		applyShareContent(null, null, null, null, null);
	}

	/**
	 * Same as the four-argument panel constructor, plus the web share request that steers the
	 * WeChat paths.
	 */
	public ShareToFriendUtil(Activity activity, View rootView,
			int activityType, String shareChannel, WebCallBack.DataShare ds) {
		appContext = activity.getApplicationContext();
		this.activity = activity;
		this.rootView = rootView;
		this.shareType = activityType;
		layoutInflater = (LayoutInflater) (appContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
		this.shareChannel = shareChannel;
		dataShare = ds;

		bindViews();
		applyShareContent(null, null, null, null, null);
	}

	/**
	 * Convenience form with no subtitle, so the download view's visibility is left as it was.
	 */
	public void setShareContent(String shareDesc,
			String shareUrl, String title, String vid) {
		applyShareContent(shareDesc, shareUrl, title, vid, null);
	}

	/**
	 * Empty input falls back to defaults: the title to a fixed app title, the link to a fixed home
	 * page, the description to "". Descriptions longer than 120 characters are cut, so 130
	 * characters become the first 120 plus "...", 123 in all. The vid replaces shareVid only when
	 * non-empty, while the subtitle is always stored, null included.
	 */
	public void applyShareContent(String shareDesc,
			String shareUrl, String title, String vid, String subTitle) {
		if (!TextUtils.isEmpty(title)) {
			this.shareTitle = title;
		} else {
			this.shareTitle = "每日舞蹈";
		}

		if (!TextUtils.isEmpty(shareUrl)) {
			this.shareUrl = shareUrl;
		} else {
			this.shareUrl = "http://m.sampleapp.example/";
		}

		if (!TextUtils.isEmpty(shareDesc)) {
			if (shareDesc.length() > 120) {
				this.shareDesc = shareDesc.substring(0, 120) + "...";
			} else {
				this.shareDesc = shareDesc;
			}
		} else {
			this.shareDesc = "";
		}
		if (!TextUtils.isEmpty(vid)) {
			shareVid = vid;
		}

		this.shareSubtitle = subTitle;
		if (!TextUtils.isEmpty(subTitle)) {
			// Visibility is only ever raised here; an empty subtitle does not hide a download view
			// that an earlier call showed.
			downloadButton.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * A null bitmap is replaced by the decoded launcher icon, and an empty URL by the preference
	 * share image with the API host prefix, so both the thumbnail and the image URL end up set.
	 */
	public void setThumbnail(Bitmap thumb, String thumbUrl) {
		this.shareThumb = thumb;
		if (null == thumb) {
			this.shareThumb = BitmapFactory.decodeResource(
					appContext.getResources(), R.drawable.ic_launcher);
		}

		this.shareImageUrl = thumbUrl;
		if (TextUtils.isEmpty(thumbUrl)) {
			this.shareImageUrl = StringUtils
					.addApiHostPrefix(AppPreferences.getShareImageUrl(appContext));

		}

	}
	
	/**
	 * Looks up the panel views and attaches the click handlers; with no root view it returns at
	 * once and every button field stays null.
	 */
	public final void bindViews() {
		if (rootView == null) return;
		weixinButton = rootView.findViewById(R.id.tvShareWeixin);
		qqButton = rootView.findViewById(R.id.tvShareqq);
		qqZoneButton = rootView.findViewById(R.id.tvQQZone);
		momentsButton = rootView.findViewById(R.id.tvShareWeixinQuan);
		downloadButton = rootView.findViewById(R.id.tvDownload);
		posterLayout = rootView.findViewById(R.id.ll_poster);
		newTagView = rootView.findViewById(R.id.tv_new);



		// The four share buttons follow one pattern: while consent is not stored and
		// ABParamManager reports the install as after the cutoff, a dialog appears whose agree
		// button stores consent and then runs the click; refusing does nothing and shareListener
		// is not notified. Otherwise the click runs at once.
		weixinButton.setOnClickListener(new SimpleClickListener() {
			@Override
			public void onClick(View v) {
				super.onClick(v);
				if (!PreferenceStore.getBoolean("KEY_AGREE_WX_MINI_PROGRAME")
						&& ABParamManager.isInstallAfterCutoff()){
					DialogFactory2.showDialog(activity,
							(dialog, which) -> onAgree(v,dialog,which),
							null,"","即将跳转第三方微信分享","同意","拒绝");
				}else {
					onWeixinChatClick(v);
				}

			}
			// Consent is stored before the click runs, so the share method's own consent check
			// passes instead of showing a second dialog.
			public final void onAgree(View v, DialogInterface dialog, int which){
				try {
					PreferenceStore.putBoolean("KEY_AGREE_WX_MINI_PROGRAME", true);
					onWeixinChatClick(v);
				}catch (Exception e){
					e.printStackTrace();
				}

			}
		});
		momentsButton.setOnClickListener(new SimpleClickListener() {
			@Override
			public void onClick(View v) {
				super.onClick(v);
				if (!PreferenceStore.getBoolean("KEY_AGREE_WX_MINI_PROGRAME")
						&& ABParamManager.isInstallAfterCutoff()){
					DialogFactory2.showDialog(activity,
							(dialog, which) -> onAgree(v,dialog,which),
							null,"","即将跳转第三方微信分享","同意","拒绝");
				}else {
					onMomentsClick(v);
				}

			}
			private void onAgree(View v, DialogInterface dialog, int which){
				try {
					PreferenceStore.putBoolean("KEY_AGREE_WX_MINI_PROGRAME", true);
					onMomentsClick(v);
				}catch (Exception e){
					e.printStackTrace();
				}

			}
		});
		// The QQ buttons use the same consent key as the WeChat ones, so agreeing once covers
		// every target.
		qqButton.setOnClickListener(new SimpleClickListener() {
			@Override
			public void onClick(View v) {
				super.onClick(v);
				if (!PreferenceStore.getBoolean("KEY_AGREE_WX_MINI_PROGRAME")
						&& ABParamManager.isInstallAfterCutoff()){
					DialogFactory2.showDialog(activity,
							(dialog, which) -> onAgree(v,dialog,which),
							null,"","即将跳转第三方QQ分享","同意","拒绝");
				}else {
					handleQqClick(v);
				}

			}
			private void onAgree(View v, DialogInterface dialog, int which){
				try {
					PreferenceStore.putBoolean("KEY_AGREE_WX_MINI_PROGRAME", true);
					handleQqClick(v);
				}catch (Exception e){
					e.printStackTrace();
				}

			}
		});
		qqZoneButton.setOnClickListener(new SimpleClickListener() {
			@Override
			public void onClick(View v) {
				super.onClick(v);
				if (!PreferenceStore.getBoolean("KEY_AGREE_WX_MINI_PROGRAME")
						&& ABParamManager.isInstallAfterCutoff()){
					DialogFactory2.showDialog(activity,
							(dialog, which) -> onAgree(v,dialog,which),
							null,"","即将跳转第三方QQ分享","同意","拒绝");
				}else {
					handleQzoneClick(v);
				}

			}
			private void onAgree(View v, DialogInterface dialog, int which){
				try {
					PreferenceStore.putBoolean("KEY_AGREE_WX_MINI_PROGRAME", true);
					handleQzoneClick(v);
				}catch (Exception e){
					e.printStackTrace();
				}

			}
		});
		// Off Wi-Fi, a warning dialog asks before downloading; both choices notify shareListener,
		// but only continuing runs onDownloadAction. On Wi-Fi both happen at once.
		if (downloadButton != null) {
			downloadButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					if (!NetWorkHelper.isWifi(activity)) {
						DialogFactory2.showGeneralDialog(activity, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								onDownloadAction();
								if (shareListener != null) {
									shareListener.onClick(v);
								}
							}
						}, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								if (shareListener != null) {
									shareListener.onClick(v);
								}
							}
						},"网络提示","提示：非WIFI模式会耗费手机流量，建议您在WIFI模式下载",
								"继续下载","取消");
					} else {
						onDownloadAction();
						if (shareListener != null) {
							shareListener.onClick(v);
						}
					}
				}
			});
		}

		// Channels 21 and 22 show no QQ targets.
		if ( TextUtils.equals("21", shareChannel)
				|| TextUtils.equals("22", shareChannel)) {
			qqButton.setVisibility(View.GONE);
			qqZoneButton.setVisibility(View.GONE);
		}
	}

	/**
	 * 分享到QQ
	 */
	public void shareToQq() {
		// Direct callers are gated here as well; agreeing re-enters shareToQq through
		// onAgreeQqShare with consent now stored.
		if (!PreferenceStore.getBoolean("KEY_AGREE_WX_MINI_PROGRAME")
				&& ABParamManager.isInstallAfterCutoff()){
			DialogFactory2.showDialog(activity,
					(dialog, which) -> onAgreeQqShare(dialog,which),
					null,"","即将跳转第三方微信分享","同意","拒绝");
			return;
		}
		// These globals are set before the install check, so they change even when the share stops
		// with the not-installed toast.
		ServerConfig.defaultCode = shareChannel;
		GlobalApplication.isOtherLoginOrShare = true;
		if (shareType == 1) {
			StatUtils.onEvent(appContext, "EVENT_SHARE_VIDEO_QQ_FOUR");
		}
		if (!QqShareManager.isQqInstalled(GlobalApplication.getAppContext())) {
			ToastUtils.getInstance().showSafeToast(
					GlobalApplication.getAppContext(), "本机未安装QQ，请安装QQ后分享");
			return;
		}

		// getUrlSeparator picks ? or & depending on whether shareUrl already has a query; for
		// example, /v?id=5 with channel 3 and uid 9 becomes
		// /v?id=5&utm_medium=mobile_qq&utm_type=3&share_uid=9.
		String url = shareUrl + getUrlSeparator() + "utm_medium=mobile_qq&utm_type="
				+ shareChannel + "&share_uid=" + AccountUtils.getUid();

		// The prefixed image URL is written back to shareImageUrl, so later shares start from this
		// value.
		if (TextUtils.isEmpty(shareImageUrl)) {
			shareImageUrl = StringUtils.addApiHostPrefix(AppPreferences.getShareImageUrl(appContext));
		} else {
			shareImageUrl = StringUtils.addApiHostPrefix(shareImageUrl);
		}
		// A new handler is made for each share and kept in qqShareHandler, so onActivityResult can
		// forward the QQ result to it.
		qqShareHandler = new QqShareManager(activity, new Handler(), shareChannel);
		qqShareHandler.shareToQq(qqShareHandler.buildQqShareBundle(shareTitle,
				shareImageUrl, url, shareDesc));

		// share_id must be set before reportShare, which reads it for the vid fields.
		GlobalApplication.share_id = shareVid;
		reportShare("mobile_qq");
		EventBus.getDefault().post(new EventClickShare("mobile_qq", StringUtils.parseLongSafe(shareVid)));
	}

	/**
	 * 分享到QQ空间
	 */
	public void shareToQzone() {
		// Same sequence as shareToQq, with the qq_zone medium, the QZone bundle and its own stat
		// event.
		if (!PreferenceStore.getBoolean("KEY_AGREE_WX_MINI_PROGRAME")
				&& ABParamManager.isInstallAfterCutoff()){
			DialogFactory2.showDialog(activity,
					(dialog, which) -> onAgreeQzoneShare(dialog,which),
					null,"","即将跳转第三方微信分享","同意","拒绝");
			return;
		}
		ServerConfig.defaultCode = shareChannel;
		GlobalApplication.isOtherLoginOrShare = true;
		if (shareType == 1) {
			StatUtils.onEvent(appContext, "EVENT_SHARE_VIDEO_QQ_FRIENDS_FOUR");
		}
		if (!QqShareManager.isQqInstalled(GlobalApplication.getAppContext())) {
			ToastUtils.getInstance().showSafeToast(
					GlobalApplication.getAppContext(), "本机未安装QQ，请安装QQ后分享");
			return;
		}

		String url = shareUrl + getUrlSeparator() + "utm_medium=qq_zone&utm_type="
				+ shareChannel + "&share_uid=" + AccountUtils.getUid();

		if (TextUtils.isEmpty(shareImageUrl)) {
			shareImageUrl = StringUtils.addApiHostPrefix(AppPreferences.getShareImageUrl(appContext));
		} else {
			shareImageUrl = StringUtils.addApiHostPrefix(shareImageUrl);
		}
		qqShareHandler = new QqShareManager(activity, new Handler(), shareChannel);
		qqShareHandler.shareToQzone2(qqShareHandler.buildQzoneShareBundle(
				shareTitle, shareImageUrl, url, shareDesc));

		GlobalApplication.share_id = shareVid;
		reportShare("qq_zone");
		EventBus.getDefault().post(new EventClickShare("qq_zone", StringUtils.parseLongSafe(shareVid)));
	}

	/**
	 * 记录并上报微信好友分享
	 */
	public void shareToWeixinChat() {
		// Only reports the share; the WeChat send happens in shareToWeixin, which calls this after
		// sending, or from the image callback when it sends a mini program.
		GlobalApplication.share_id = shareVid;
		reportShare("wx_chat");
		EventBus.getDefault().post(new EventClickShare("wx_chat", StringUtils.parseLongSafe(shareVid)));
	}

	/**
	 * 检查并确认分享给微信好友
	 */
	public void confirmAndShareWeixin() {
		// Used by the chat button path; once consent is stored it shares with no preset bitmap, so
		// a mini program share loads its thumbnail first.
		if (!PreferenceStore.getBoolean("KEY_AGREE_WX_MINI_PROGRAME")
				&& ABParamManager.isInstallAfterCutoff()){
			DialogFactory2.showDialog(activity,
					(dialog, which) -> onAgreeWeixinShare(dialog,which),
					null,"","即将跳转第三方微信分享","同意","拒绝");
		}else {
			shareToWeixin(null);
		}
	}

	/**
	 * 同意分享给QQ好友
	 */
	public final void onAgreeQqShare(DialogInterface dialog, int which) {
		// Exceptions from storing consent or from sharing are printed and not rethrown out of the
		// dialog callback.
		try {
			PreferenceStore.putBoolean("KEY_AGREE_WX_MINI_PROGRAME", true);
			shareToQq();
		}catch (Exception e){
			e.printStackTrace();
		}

	}
	/**
	 * 同意分享给QQ空间
	 */
	public final void onAgreeQzoneShare(DialogInterface dialog, int which) {
		try {
			PreferenceStore.putBoolean("KEY_AGREE_WX_MINI_PROGRAME", true);
			shareToQzone();
		}catch (Exception e){
			e.printStackTrace();
		}

	}

	/**
	 * 同意分享给微信好友
	 */
	public final void onAgreeWeixinShare(DialogInterface dialog, int which) {
		try {
			PreferenceStore.putBoolean("KEY_AGREE_WX_MINI_PROGRAME", true);
			shareToWeixin(null);
		}catch (Exception e){
			e.printStackTrace();
		}

	}

	/**
	 * 同意分享给朋友圈
	 */
	public final void onAgreeMomentsShare(DialogInterface dialog, int which) {
		try {
			PreferenceStore.putBoolean("KEY_AGREE_WX_MINI_PROGRAME", true);
			shareToMoments();
		}catch (Exception e){
			e.printStackTrace();
		}

	}

	/**
	 * 分享给微信好友
	 */
	public final void shareToWeixin(final Bitmap bn) {
		// Unlike the other share methods, this one has no consent check of its own; callers reach
		// it through confirmAndShareWeixin or onAgreeWeixinShare. bn, when usable, is sent as the
		// mini program thumbnail.
		GlobalApplication.isOtherLoginOrShare = true;
		ServerConfig.chatType = "wx_chat";
		ServerConfig.defaultCode = shareChannel;
		if (shareType == 1) {
			StatUtils.onEvent(appContext, "EVENT_SHARE_VIDEO_WEIXIN_FOUR");
		}
		if (!WeChatManager.isWeChatInstalled(GlobalApplication.getAppContext())) {
			ToastUtils.getInstance().showSafeToast(
					GlobalApplication.getAppContext(), "本机未安装微信，请安装微信后分享");
			return;
		}

		// The tracking query is appended to a local copy, so shareUrl keeps the link it held at
		// call time.
		String url = shareUrl + getUrlSeparator() + "utm_medium=wx_chat&utm_type="
				+ shareChannel + "&share_uid=" + AccountUtils.getUid();
		// A hash is added only when the link contains no "hash" text anywhere and a video model is
		// set; it is the MD5 of the vid, the uid and a fixed suffix.
		if (!url.contains("hash")) {
			if (videoModel != null) {
				url += "&hash="
						+ Md5Util.md5Of(videoModel.getVid()
								+ AccountUtils.getUid() + "HASH_SALT_PLACEHOLDER");
			}
		}
		// Final copy so the image callback below can use it.
		final String chatUrl = url;

		// With no web request, or with session 0 or 1, the share is a mini program when litePath
		// is set and a webpage otherwise; higher sessions choose text (4), image (3) or webpage
		// (2).
		if (dataShare == null || dataShare.session <= 1) {
			if (!TextUtils.isEmpty(litePath)) {
				// A missing or recycled bitmap cannot be sent, so the thumbnail is first loaded at
				// 300x240.
				if (bn == null || bn.isRecycled()) {
					// 缩略图需先异步加载，加载完成后再分享小程序
					ImageLoadUtils.loadWithCallback(StringUtils.addApiHostPrefix(shareImageUrl), 300, 240,
							new ImageRequestBuilder.BitmapCallback() {
						@Override
						public void onResourceReady(Bitmap bitmap) {
							shareThumb = bitmap;

							if (cropThumb) {

								Bitmap crop = null;
								// Center crop to 300 px: a 500 px wide image starts at x = 100 and
								// keeps columns 100 to 399 at full height; images 300 px wide or
								// narrower are used as they are.
								if (bitmap.getWidth() > 300) {
									crop = Bitmap.createBitmap(bitmap,
											(bitmap.getWidth() - 300) / 2, 0, 300, bitmap.getHeight());
								}

								if (!TextUtils.isEmpty(shareDesc)) {
									shareThumb = BitmapUtils.createShareCard(appContext.getResources(),
											crop != null ? crop : bitmap, shareDesc);
								} else {
									shareThumb = crop != null ? crop : bitmap;
								}
							}

							WeChatManager.shareMiniProgram(appContext, chatUrl, shareTitle,
									shareDesc, shareThumb, shareVid, liteAppId, litePath);
							utmShare = "liteapp";
							shareToWeixinChat();
						}
					});
					// The return skips the shareToWeixinChat at the end because the callback
					// reports once loading finishes; without it, the share would be reported
					// before sending and again after.
					return;

				} else {
					WeChatManager.shareMiniProgram(appContext, chatUrl, shareTitle,
							shareDesc, bn, shareVid, liteAppId, litePath);
					utmShare = "liteapp";
				}
			} else {
				WeChatManager.shareWebpage(appContext, chatUrl, shareTitle,
						shareDesc, shareThumb, 1);
				utmShare = "h5";
			}

		} else {
			switch (dataShare.session) {
				case 4:
					// A null text is sent as an empty string.
					String text = dataShare.text == null ? "" : dataShare.text;
					WeChatManager.shareText(text, 1);
					break;
				case 3:
					if (!TextUtils.isEmpty(dataShare.imageData)) {
						byte[] bytes;
						// With a comma present, the second comma-separated piece is decoded, which
						// drops a header such as a data-URI prefix; otherwise the whole string is
						// decoded.
						if (dataShare.imageData.contains(",")) {
							String[] strings = dataShare.imageData.split(",");
							bytes = Base64.decode(strings[1], Base64.DEFAULT);
						} else {
							bytes = Base64.decode(dataShare.imageData, Base64.DEFAULT);
						}
						WeChatManager.shareImageBytes(bytes, 1);
						utmShare = "image";
					} else {
						WeChatManager.shareWebpage(appContext, chatUrl, shareTitle,
								shareDesc, shareThumb, 1);
						utmShare = "h5";
					}
					break;
				case 2:
					WeChatManager.shareWebpage(appContext, chatUrl, shareTitle,
							shareDesc, shareThumb, 1);
					utmShare = "h5";
					break;
			}
		}
		// Reached on every path that did not return, including a session value other than 2, 3 or
		// 4, which sends nothing to WeChat but is still reported.
		shareToWeixinChat();
	}

	/**
	 * 分享到朋友圈
	 */
	public void shareToMoments() {
		// Moments gate; agreeing re-enters through onAgreeMomentsShare with consent stored.
		if (!PreferenceStore.getBoolean("KEY_AGREE_WX_MINI_PROGRAME")
				&& ABParamManager.isInstallAfterCutoff()){
			DialogFactory2.showDialog(activity,
					(dialog, which) -> onAgreeMomentsShare(dialog,which),
					null,"","即将跳转第三方微信分享","同意","拒绝");
			return;
		}
		// momentsTitle and momentsBitmap override the chat title and thumbnail when set.
		String title = !TextUtils.isEmpty(momentsTitle) ? momentsTitle : shareTitle;

		Bitmap bitmap = momentsBitmap == null ? shareThumb : momentsBitmap;

		GlobalApplication.isOtherLoginOrShare = true;
		// 记录分享类型和渠道号
		ServerConfig.chatType = "wx_moment";
		ServerConfig.defaultCode = shareChannel;
		if (shareType == 1) {
			StatUtils.onEvent(appContext, "EVENT_SHARE_VIDEO_WEIXIN_FRIENDS_FOUR");
		}
		if (!WeChatManager.isWeChatInstalled(GlobalApplication.getAppContext())) {
			ToastUtils.getInstance().showSafeToast(
					GlobalApplication.getAppContext(), "本机未安装微信，请安装微信后分享");
			return;
		}

		// Moments links also carry the current time in milliseconds, making the link
		// time-dependent, unlike the chat and QQ links.
		String url = shareUrl + getUrlSeparator() + "utm_medium=wx_moment&utm_type="
				+ shareChannel + "&share_uid=" + AccountUtils.getUid() + 
				"&timestamp=" + System.currentTimeMillis();

		if (!url.contains("hash")) {
			if (videoModel != null) {
				url += "&hash="
						+ Md5Util.md5Of(videoModel.getVid()
								+ AccountUtils.getUid() + "HASH_SALT_PLACEHOLDER");
			}
		}

		// Timeline 2 shares the web page's image instead of a link, decoded as in the chat image
		// case; the last WeChatManager argument is 0 on the moments paths and 1 on the chat paths.
		if (dataShare != null && dataShare.timeline == 2) {
			byte[] bytes;
			if (dataShare.imageData.contains(",")) {
				String[] strings = dataShare.imageData.split(",");
				bytes = Base64.decode(strings[1], Base64.DEFAULT);
			} else {
				bytes = Base64.decode(dataShare.imageData, Base64.DEFAULT);
			}
			WeChatManager.shareImageBytes(bytes, 0);
		} else {
			// With an empty title, the prefixed description serves as both the title and the
			// description.
			if (!TextUtils.isEmpty(title)) {
				WeChatManager.shareWebpage(appContext, url, title, "【每日舞蹈】" + shareDesc,
						bitmap, 0);
			} else {
				WeChatManager.shareWebpage(appContext, url, "【每日舞蹈】" + shareDesc,
						"【每日舞蹈】" + shareDesc, bitmap, 0);
			}

		}

		GlobalApplication.share_id = shareVid;
		reportShare("wx_moment");
		EventBus.getDefault().post(new EventClickShare("wx_moment", StringUtils.parseLongSafe(shareVid)));
	}

	/**
	 * Empty hook run by the download button.
	 */
	public final void onDownloadAction() {
	}

	/**
	 * Sets the static shareClicked flag, which only the WeChat chat and moments clicks set and
	 * nothing in this class resets; shareListener is told after the share call returns.
	 */
	public final void onWeixinChatClick(View v) {
		shareClicked = true;
		confirmAndShareWeixin();
		if (shareListener != null) {
			shareListener.onClick(v);
		}
	}

	public final void onMomentsClick(View v) {
		shareClicked = true;
		shareToMoments();
		if (shareListener != null) {
			shareListener.onClick(v);
		}
	}

	/**
	 * shareListener is notified after shareToQq returns, even when the share stopped early because
	 * QQ is not installed.
	 */
	public final void handleQqClick(View v) {
		shareToQq();
		if (shareListener != null) {
			shareListener.onClick(v);
		}
	}

	public final void handleQzoneClick(View v) {
		shareToQzone();
		if (shareListener != null) {
			shareListener.onClick(v);
		}
	}

	/**
	 * Only the flag "1" shows the poster option; any other value, null included, leaves the panel
	 * unchanged.
	 */
	public void showPosterOnFlag(String flag) {
		if (TextUtils.equals(flag, "1")) {
			showPoster();
		}
	}

	/**
	 * 显示海报形式的分享
	 */
	public final void showPoster() {
		if (posterLayout != null) {
			posterLayout.setVisibility(View.VISIBLE);
			// A counter stored in preferences limits the new tag to the first two displays: 0
			// shows it and stores 1, 1 shows it and stores 2, and from 2 onward it is hidden.
			int ircNum = AppPreferences.getInt(appContext,
					"KEY_SHARE_CREATE_PIC_TAG");
			AppLogger.infoWithTag(logTag, "showPoster: number --" + ircNum);
			if (ircNum < 2) {
				newTagView.setVisibility(View.VISIBLE);
				AppPreferences.setInt(appContext,
						"KEY_SHARE_CREATE_PIC_TAG", ++ircNum);
			} else {
				newTagView.setVisibility(View.GONE);
			}
		}
		// QQ zone is hidden whenever the poster option is requested, even when there is no poster
		// view.
		if (qqZoneButton != null) {
			qqZoneButton.setVisibility(View.GONE);
		}

	}

	/**
	 * Forwards to the handler from the most recent QQ or QZone share; before any QQ share it does
	 * nothing.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (qqShareHandler != null) {
			qqShareHandler.onActivityResult(requestCode, resultCode, data);
		}
	}

	public void setLiteFlag(String litFlag) {
		liteFlag = litFlag;
	}

	public void setLogParam(LogNewParam param) {
		this.logParam = param;
	}

	public void setLiteInfo(String id, String path) {
		liteAppId = id;
		litePath = path;
	}

	public void setVideoModel(TDVideoModel videoModel) {
		this.videoModel = videoModel;
	}

	/**
	 * 上报分享点击日志和分享回调
	 */
	public final void reportShare(String shareType) {

		// utm_share is kept only for channels 0 and 7; for other channels it is reported empty and
		// stays blank in the field until a WeChat chat path sets it again.
		if (!"0".equals(shareChannel)
				&& !"7".equals(shareChannel)) {
			utmShare = "";
		}

		// Holds the shareClick log fields; vid starts as share_id and may be replaced below.
		HashMapReplaceNull<String, Object> params = new HashMapReplaceNull<>();
		params.put("vid", GlobalApplication.share_id);
		params.put("utm_campaign", "client_share");
		params.put("utm_source", "sampleapp_android");
		params.put("utm_medium", shareType);
		params.put("utm_type", shareChannel);
		params.put("lite", liteFlag);
		params.put("utm_share", utmShare);

		if (logParam != null) {
			params.put("c_module", logParam.c_module);
			params.put("c_page", logParam.c_page);
			params.put("f_module", logParam.f_module);
			params.put("refreshno", logParam.refreshNo);
			if (!TextUtils.isEmpty(logParam.client_module)) {
				params.put("client_module", logParam.client_module);
			}

			params.put("cid", logParam.cid);
			if (!TextUtils.isEmpty(logParam.vid_pp)) {
				params.put("vid_pp", logParam.vid_pp);
			}
			if (!TextUtils.isEmpty(logParam.vid_pt)) {
				params.put("vid_pt", logParam.vid_pt);
			}
			if (!TextUtils.isEmpty(logParam.vid_len)) {
				params.put("vid_len", logParam.vid_len);
			}
		}
		if (videoModel != null) {
			params.put("page", videoModel.page);
			params.put("posrank", videoModel.getPosRank());
			params.put("showrank", videoModel.getShowRank());
			params.put("rtoken", videoModel.getRtoken());
			params.put("recinfo", videoModel.getRecinfo());
			params.put("template", videoModel.getTemplate());
			params.put("key", videoModel.keySearch);
            // For v_type 5, the reported vid_type is 5 and vid stays share_id; otherwise vid_type
            // comes from the video type, and vid is share_id, or the model's vid when share_id is
            // empty.
            if (videoModel.getV_type() == 5){
                params.put("vid_type",videoModel.getV_type());
            }else{
                params.put("vid_type", videoModel.getVideo_type());
                if (TextUtils.isEmpty(GlobalApplication.share_id)) {
                    params.put("vid",videoModel.getVid());
                }else {
                    params.put("vid",GlobalApplication.share_id);
                }
            }

			params.put("item_type",
					videoModel.getItem_type());
			params.put("vtype", mapShareType(shareChannel));
			params.put("vuid", videoModel.getUid());
			params.put("vid_group", videoModel.getVid_group());
			params.put("traceid", videoModel.getTraceid());
		}

		// The shareClick log is sent without a callback.
		ApiManager.getInstance().request(null,
				ApiManager.getTDLogService().shareClick(params), null);

		// 打点到服务器
		Map<String, Object> props = new HashMap<>();
		props.put("ac", "share");
		props.put("vid", GlobalApplication.share_id);
		props.put("tid", GlobalApplication.share_tid);
		props.put("utm_campaign", "client_share");
		props.put("utm_source", "sampleapp_android");
		props.put("utm_medium", shareType);
		// utm_type here is ServerConfig.defaultCode, which each share method sets to shareChannel
		// before reporting.
		props.put("utm_type", ServerConfig.defaultCode);
		if (videoModel != null) {
			props.put("vtype",mapShareType(shareChannel));
			props.put("vuid",videoModel.getUid());
		}
		// Empty values are removed from this map before the callback request; the shareClick map
		// above is sent as built.
		EmptyValueRemover.removeEmptyValues(props);
		ApiManager.getInstance().request(null,
				ApiManager.getBasicService2().shareCallback(props),
				new RequestCallbackAdapter() {
					@Override
					public void onFailure(String error, int statusCode) {
					}

					@Override
					public void onSuccess(Object data,
							ResponseCallback.ResponseParams responseParams) {
						// On success, the global share id and tid are cleared after 2000 ms; on
						// failure they are left set.
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								GlobalApplication.share_id = "";
								GlobalApplication.share_tid = "";
							}
						},2000l);
					}
				});
	}

	/**
	 * Maps a channel to vtype: "0" gives "1", "7" gives "0", and anything else, null included,
	 * gives "-1".
	 */
	public final String mapShareType(String channel) {
		if ("0".equals(channel)) {
			return "1";
		}else if ("7".equals(channel)) {
			return "0";
		}else {
			return "-1";
		}
	}

	/**
	 * Returns & when shareUrl already contains ?, so a.html?x=1 gets &utm_medium=..., and ?
	 * otherwise, including when shareUrl is null.
	 */
	public final String getUrlSeparator() {
		return shareUrl != null && shareUrl.contains("?") ? "&" : "?";
	}


}
