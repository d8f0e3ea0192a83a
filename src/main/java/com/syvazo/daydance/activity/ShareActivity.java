/*
 * Shows a share sheet for a link, video or mini-program page and hands the chosen channel to
 * ShareToFriendUtil. onCreate gathers share data from intent extras and from a sticky
 * WebCallBack.DataShare event. When launched through the app's URI scheme, query parameters then
 * overwrite those values. After that it resolves a thumbnail, binds views, picks the layout style
 * and builds ShareToFriendUtil, in that order, because each later step reads views or fields set
 * by the earlier ones. A sticky EventShareLogParam, delivered once the activity registers with
 * EventBus, supplies log parameters and can reveal a rank card.
 */
package com.syvazo.daydance.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.syvazo.basic.utils.AppLogger;
import com.syvazo.basic.utils.AppPreferences;
import com.syvazo.basic.utils.ImageLoadUtils;
import com.syvazo.basic.utils.NavigationUtils;
import com.syvazo.basic.utils.StringUtils;
import com.syvazo.basic.utils.TimeUtils;
import com.syvazo.daydance.R;
import com.syvazo.daydance.activity.webview.WebCallBack;
import com.syvazo.daydance.app.BaseActivity;
import com.syvazo.daydance.app.GlobalApplication;
import com.syvazo.daydance.models.event.EventShareClick;
import com.syvazo.daydance.models.event.EventShareLogParam;
import com.syvazo.daydance.models.event.ShareType;
import com.ixdatia.datasdk.model.WXShareModel;

import app.stats.EventReporter;
import imageloader.ImageLoader;
import imageloader.ImageRequestBuilder;
import prefs.PreferenceStore;
import app.share.ShareToFriendUtil;
import stats.ActionLogBuilder;
import stats.StatsEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareActivity extends BaseActivity {

    public String targetUrl;
    /**
     * Thumbnail image URL, not the shared link. onCreate replaces an empty value with a stored
     * default, and otherwise rewrites it to its small variant before loading.
     */
    public String shareUrl;
    public String shareDesc;
    public String shareTitle;
    public String vid;
    /**
     * Flag passed to showPosterOnFlag. A sticky DataShare value replaces the intent value, and a
     * scheme "create_pic" parameter replaces both.
     */
    public String createPic;
    public LinearLayout windowLayout;
    /**
     * Static reference to the latest created instance. releaseAndFinish clears it only while it
     * still points at this activity, so destroying an older instance does not drop a newer one.
     */
    public static ShareActivity mShareActivity;

    public ShareToFriendUtil mShareFriendUtil;

    public ConstraintLayout bannerLayout;
    public CardView rankCard;
    public ConstraintLayout rankStatusLayout;
    public ImageView rankPicView;
    public ImageView rankAvatarView;

    public TextView rankNameView;
    public TextView rankView;
    public TextView scoreView;


    public Context appContext;
    //分享的缩略图
    public Bitmap shareBitmap = null;
    /**
     * Read from the "share_type" extra with a default of 0 and passed unchanged to
     * ShareToFriendUtil.
     */
    public int shareType = 0;
    /**
     * Also chooses the layout: "4" gives the bottom-sheet preview style in applyPreviewStyle, and
     * "7" shows the banner and divider in initView.
     */
    public String utmType;
    public TextView cancelView;
    public View lineView;
    public View topLineView;

    /**
     * Page codes whose share clicks are written through ActionLogBuilder; onCreate fills it with
     * four codes, and a cPage outside it skips that log.
     */
    public List<String> shareChannels = new ArrayList<>();


    public String fModule;
    public String cModule;
    public String clientModule;
    public String cPage;
    public String dtid;
    public String elementJson;
    /**
     * True only for a scheme launch with the VIEW action and a non-empty link. Together with
     * typeParam "0", it makes cancel and back open the main screen before closing.
     */
    public boolean openedByView = false;
    /**
     * Starts as "0", but a scheme URI without a "type" parameter sets it to null, which fails the
     * "0" checks on cancel and back.
     */
    public String typeParam = "0";
    /**
     * Passed to setLiteFlag and set only from the "lite" extra; the scheme's "meta_name" parameter
     * goes to shareAppId instead.
     */
    public String lite;

    /**
     * A non-empty value switches to the preview layout, a slide-up entry and a slide-down exit.
     */
    public String playingUrl;
    /**
     * Sticky event read in onCreate, may be null; onDestroy removes it so a later share screen
     * does not reuse it.
     */
    public WebCallBack.DataShare dataShare;

    public String shareAppId;
    public String sharePagePath;
    public View bottomView;

    public View shareToFriendView;
    public View previewView;

    /**
     * Called from onDestroy; the identity check keeps a newer instance registered in
     * mShareActivity.
     */
    private void releaseAndFinish() {
        if (mShareActivity == this) {
            mShareActivity = null;
        }
        finish();
    }

    /**
     * Acts only when the intent scheme equals the app's tangdouscheme string and a data URI is
     * present. Each listed query parameter overwrites its field even when absent, since
     * getQueryParameter then returns null. For example, a URI without "title" nulls shareTitle,
     * which onCreate later resets to the default title.
     */
    private void parseSchemeIntent() {
        String scheme = getIntent().getScheme();
        String host = getResources().getString(R.string.tangdouscheme);
        if (!TextUtils.isEmpty(scheme) && scheme.equals(host)) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                shareTitle = uri.getQueryParameter("title");
                typeParam = uri.getQueryParameter("type");
                shareUrl = uri.getQueryParameter("icon");
                shareDesc = uri.getQueryParameter("desc");
                targetUrl = uri.getQueryParameter("link");
                vid = uri.getQueryParameter("vid");
                playingUrl = uri.getQueryParameter("playingUrl");
                createPic = uri.getQueryParameter("create_pic");
                String lite = uri.getQueryParameter("meta_name");
                String page = uri.getQueryParameter("page");
                if (!TextUtils.isEmpty(page)) {
                    try {
                        // The "page" parameter is Base64 text; a decode failure, like an empty
                        // parameter, leaves sharePagePath as "".
                        page = new String(Base64.decode(page.getBytes("UTF-8"), Base64.DEFAULT));
                        AppLogger.infoWithTag("", page);
                    } catch (Exception e) {
                        e.printStackTrace();
                        page = "";
                    }
                }else{
                    page = "";
                }
                // The local lite shadows the field, so "meta_name" ends up only in shareAppId.
                shareAppId = lite;
                sharePagePath = page;
                // openedByView needs both a non-empty "link" parameter and the VIEW action; either
                // missing leaves it false.
                if (!TextUtils.isEmpty(targetUrl) && "android.intent.action.VIEW".equals(getIntent().getAction())) {
                    openedByView = true;
                }

            }
        }
    }

    /**
     * Parses elementJson, or starts from an empty object when elementJson is empty, and adds the
     * key only if it is absent. An existing key keeps its value: with elementJson {"dtid":"a"},
     * ("dtid","b") returns {"dtid":"a"}. Malformed JSON is caught and an empty object without the
     * key is returned. A null value is not stored, because JSONObject.put with null removes the
     * mapping. The caller adds share_option to the returned object.
     */
    public final JSONObject appendElementJsonField(String key, String value) {
        JSONObject newObj = new JSONObject();
        try {
            if (!TextUtils.isEmpty(elementJson)) {
                newObj = new JSONObject(elementJson);
            }
            if (!newObj.has(key)) {
                newObj.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return newObj;
    }


    /**
     * Both branches apply the same bottom-sheet style: a non-empty playingUrl wins, otherwise
     * utmType "4" triggers it, and any other case keeps the layout unchanged. It reads views bound
     * in initView, so it must run after it. Window attributes are changed in place while still in
     * onCreate, anchoring the window at the bottom with full width, and the slide-up animation
     * replaces the entry transition.
     */
    public final void applyPreviewStyle() {
        if (!TextUtils.isEmpty(playingUrl)) {
            previewView.setVisibility(View.VISIBLE);
            shareToFriendView.setVisibility(View.GONE);
            bottomView.setVisibility(View.GONE);
            topLineView.setVisibility(View.GONE);
            cancelView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            cancelView.setTextColor(ContextCompat.getColor(this, R.color.c_333333));
            ((LinearLayout.LayoutParams)cancelView.getLayoutParams()).leftMargin = 0;
            ((LinearLayout.LayoutParams)cancelView.getLayoutParams()).rightMargin = 0;
            windowLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.c_fafafa));
            getWindow().getAttributes().gravity = Gravity.BOTTOM;
            getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
            overridePendingTransition(R.anim.slide_in_up, 0);
        }else if(TextUtils.equals("4", utmType)){
            previewView.setVisibility(View.VISIBLE);
            shareToFriendView.setVisibility(View.GONE);
            bottomView.setVisibility(View.GONE);
            topLineView.setVisibility(View.GONE);
            cancelView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            cancelView.setTextColor(ContextCompat.getColor(this, R.color.c_333333));
            ((LinearLayout.LayoutParams)cancelView.getLayoutParams()).leftMargin = 0;
            ((LinearLayout.LayoutParams)cancelView.getLayoutParams()).rightMargin = 0;
            windowLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.c_fafafa));
            getWindow().getAttributes().gravity = Gravity.BOTTOM;
            getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
            overridePendingTransition(R.anim.slide_in_up, 0);
        }
    }

    /**
     * Builds the helper around shareToFriendView, so initView must have run first. shareBitmap may
     * still be null here; the image-load callbacks in onCreate push the bitmap later if it arrives
     * after this call.
     */
    public final void setupShareFriendUtil() {
        mShareFriendUtil = new ShareToFriendUtil(this, shareToFriendView, shareType, utmType, dataShare);
        mShareFriendUtil.setLiteInfo(shareAppId, sharePagePath);
        mShareFriendUtil.setLiteFlag(lite);
        mShareFriendUtil.applyShareContent(shareDesc, targetUrl, shareTitle, vid, playingUrl);
        mShareFriendUtil.showPosterOnFlag(createPic);
        mShareFriendUtil.setThumbnail(shareBitmap, shareUrl);
        mShareFriendUtil.setShareListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the rank-card share only when onShareLogNewParam has made the card
                // visible.
                trackShareOkIfVisible();
                int id = v.getId();
                ShareType clickedType = null;
                // Only the four channel buttons post an EventShareClick; any other clicked view
                // posts nothing but still reaches the log check and finish.
                if (id == R.id.tvShareWeixin) {
                    clickedType = ShareType.weixin;
                } else if (id == R.id.tvShareWeixinQuan) {
                    clickedType = ShareType.weixinquan;
                } else if (id == R.id.tvShareqq) {
                    clickedType = ShareType.qq;
                } else if (id == R.id.tvQQZone) {
                    clickedType = ShareType.qqzone;
                }
                if (clickedType != null) {
                    EventBus.getDefault().post(new EventShareClick(clickedType));
                }

                // A null cPage is never contained, so the action log is skipped.
                if (shareChannels.contains(cPage)) {
                    ActionLogBuilder builder = new ActionLogBuilder();
                    builder.setPageName(cPage);
                    builder.setModuleName(cModule);
                    builder.setFromModule(fModule);
                    builder.setClientModule(clientModule);
                    String shareOption = null;
                    // Each channel adds dtid from elementJson-aware merging plus its own
                    // share_option, for example {"dtid":...,"share_option":"wx_chat"}.
                    if (id == R.id.tvShareWeixin) {
                        try {
                            shareOption = appendElementJsonField("dtid", dtid).put("share_option", "wx_chat").toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (id == R.id.tvShareqq) {
                        try {
                            shareOption = appendElementJsonField("dtid", dtid).put("share_option", "mobile_qq").toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (id == R.id.tvQQZone) {
                        try {
                            shareOption = appendElementJsonField("dtid", dtid).put("share_option", "qq_zone").toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (id == R.id.tvShareWeixinQuan) {
                        try {
                            // Moments takes dtid from GlobalApplication.share_tid instead of the
                            // intent's dtid.
                            shareOption = appendElementJsonField("dtid", GlobalApplication.share_tid).put("share_option", "wx_moment").toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // shareOption stays null when the view is not one of the four buttons or the
                    // JSON step threw.
                    builder.log("share", shareOption);
                }
                finish();
            }
        });
    }

    /**
     * True only after onShareLogNewParam found a share activity; initially the card keeps its
     * layout visibility.
     */
    public final boolean isRankCardVisible() {
        return rankCard.getVisibility() == View.VISIBLE;
    }

    public final void trackShareOkIfVisible() {
        if (isRankCardVisible()) {
            EventReporter.reportEvent2("e_share_activity_share_ok_ck");
        }
    }


    /**
     * The slide-down exit runs only when playingUrl is set, mirroring the slide-up entry from
     * applyPreviewStyle; the transition override takes effect because it directly follows finish.
     */
    @Override
    public void finish() {
        super.finish();
        if (!TextUtils.isEmpty(playingUrl)) {
            overridePendingTransition(0, R.anim.slide_out_down);
        }
    }

    /**
     * Optional headline from the "activity_title" extra; when empty, tipTitle keeps its layout
     * text.
     */
    public String activityTitle;

    /**
     * Binds every view used by applyPreviewStyle, setupShareFriendUtil and onShareLogNewParam, so
     * it must run before them.
     */
    public void initView() {
        TextView tipTitle = (TextView) findViewById(R.id.tipTitle);
        if (!TextUtils.isEmpty(activityTitle)) {
            tipTitle.setText(activityTitle);//设置活动标题
        }
        lineView = findViewById(R.id.view_line);
        cancelView = findViewById(R.id.tvcancle);
        cancelView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only a scheme launch with type "0" opens the main screen first, so the user
                // lands inside the app rather than back in the caller.
                if (openedByView & (!TextUtils.isEmpty(typeParam) && typeParam.equals("0"))) {
                    NavigationUtils.openMainWithScheme(ShareActivity.this, openedByView);
                }

                finish();
            }
        });
        shareToFriendView = findViewById(R.id.shareToFriend);
        bottomView = findViewById(R.id.v_bottom);
        topLineView = findViewById(R.id.v_top_line);

        windowLayout = (LinearLayout) findViewById(R.id.window);
        bannerLayout = (ConstraintLayout) findViewById(R.id.cl_share_banner);
        previewView = findViewById(R.id.v_preview);
        rankCard = (CardView) findViewById(R.id.cv_share_rank);
        rankStatusLayout = (ConstraintLayout) findViewById(R.id.cl_rank_status);
        rankPicView = (ImageView) findViewById(R.id.iv_rank_pic);
        rankAvatarView = (ImageView) findViewById(R.id.iv_rank_avatar);
        rankNameView = (TextView) findViewById(R.id.tv_rank_name);
        rankView = (TextView) findViewById(R.id.tv_rank);
        scoreView = (TextView) findViewById(R.id.tv_rank_score);

        PreferenceStore.getString("share_vip_banner", "");
        TimeUtils.getTodayDate();

        // Only utmType "7" shows the banner and its divider; every other value, including null,
        // hides both.
        if ("7".equals(utmType)) {
            bannerLayout.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
        } else {
            bannerLayout.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        }
    }

    /**
     * Results go on to ShareToFriendUtil; before setupShareFriendUtil runs the helper is null and
     * the result is dropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mShareFriendUtil != null) {
            mShareFriendUtil.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Same rule as the cancel button: a scheme launch with type "0" opens the main screen
        // before the sheet closes.
        if (openedByView & (!TextUtils.isEmpty(typeParam) && typeParam.equals("0"))) {
            NavigationUtils.openMainWithScheme(this, openedByView);
        }
        finish();
        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_share);

        // Published before any setup so other code can reach the instance; releaseAndFinish clears
        // it.
        mShareActivity = this;
        appContext = getApplicationContext();
        shareChannels.add("P057");
        shareChannels.add("P058");
        shareChannels.add("P060");
        shareChannels.add("P063");

        // Extras are read first; parseSchemeIntent runs afterwards and overwrites them for scheme
        // launches.
        targetUrl = getIntent().getStringExtra("targetUrl");
        shareUrl = getIntent().getStringExtra("shareurl");
        shareDesc = getIntent().getStringExtra("sharecontent");
        vid = getIntent().getStringExtra("vid");
        shareTitle = getIntent().getStringExtra("title");
        activityTitle = getIntent().getStringExtra("activity_title");
        shareType = getIntent().getIntExtra("share_type", 0);
        utmType = getIntent().getStringExtra("utm_type");
        fModule = getIntent().getStringExtra("f_module");
        clientModule = getIntent().getStringExtra("clientModule");
        cModule = getIntent().getStringExtra("c_module");

        cPage = getIntent().getStringExtra("c_page");
        dtid = getIntent().getStringExtra("dtid");
        elementJson = getIntent().getStringExtra("elementJson");
        lite = getIntent().getStringExtra("lite");
        playingUrl = getIntent().getStringExtra("playingUrl");

        shareAppId = getIntent().getStringExtra("shareAppId");
        sharePagePath = getIntent().getStringExtra("sharePagePath");
        // Sticky DataShare left by the caller, may be null; when present its create_pic replaces
        // any earlier value.
        dataShare = (WebCallBack.DataShare) EventBus.getDefault().getStickyEvent(WebCallBack.DataShare.class);
        boolean isYouZanShared = getIntent().getBooleanExtra("youzan", false);
        if(dataShare != null){
            createPic = dataShare.create_pic;
        }

        parseSchemeIntent();

        // Applied after both sources, so a missing title from extras or scheme falls back to the
        // app name.
        if (TextUtils.isEmpty(shareTitle)) {
            shareTitle = "每日舞蹈";
        }


        // The youzan case loads shareUrl as given, only adding the API host prefix, with no
        // small-image rewrite; the bitmap is requested at 100x100.
        if (isYouZanShared) {
            String shareThumbnailUrl = StringUtils.addApiHostPrefix(shareUrl);
            ImageLoadUtils.loadWithCallback(shareThumbnailUrl, 100, 100, new ImageRequestBuilder.BitmapCallback() {
                @Override
                public void onResourceReady(Bitmap bitmap) {
                    // If this fires before setupShareFriendUtil, the null check skips and
                    // setupShareFriendUtil later passes the stored bitmap itself.
                    shareBitmap = bitmap;
                    if (mShareFriendUtil != null) {
                        mShareFriendUtil.setThumbnail(shareBitmap, shareUrl);
                    }
                }
            });

        } else if (TextUtils.isEmpty(shareUrl)) {
            // With no thumbnail, the stored share image URL is used and no bitmap is loaded, so
            // shareBitmap stays null.
            shareUrl = StringUtils.addApiHostPrefix(AppPreferences.getShareImageUrl(appContext));
        }else {
            // shareUrl keeps the small variant without the host prefix; the prefixed form is used
            // only for loading.
            shareUrl = StringUtils.replaceLargeWithSmall(shareUrl);
            String shareThumbnailUrl = StringUtils.addApiHostPrefix(shareUrl);
            ImageLoadUtils.loadWithCallback(shareThumbnailUrl, 100, 100, new ImageRequestBuilder.BitmapCallback() {
                @Override
                public void onResourceReady(Bitmap bitmap) {
                    // Same hand-off as above: a bitmap arriving before the helper exists is picked
                    // up by setupShareFriendUtil.
                    shareBitmap = bitmap;
                    if (mShareFriendUtil != null) {
                        mShareFriendUtil.setThumbnail(shareBitmap, shareUrl);
                    }
                }
            });
        }

        // Order matters: views are bound, then styled, then wrapped by the helper.
        initView();
        applyPreviewStyle();
        setupShareFriendUtil();
        // Registration comes last because EventBus delivers a pending sticky EventShareLogParam at
        // register time. Registering earlier would reach onShareLogNewParam while mShareFriendUtil
        // is null, and the event would be ignored.
        EventBus.getDefault().register(this);

    }

    /**
     * Removes the sticky DataShare so the next share screen does not inherit it, then clears the
     * static reference and unregisters from EventBus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().getStickyEvent(WebCallBack.DataShare.class) != null) {
            EventBus.getDefault().removeStickyEvent(WebCallBack.DataShare.class);
        }
        releaseAndFinish();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky subscription, so it receives an event posted before this activity opened and any
     * later posts. It does nothing until setupShareFriendUtil has built the helper.
     */
    @Subscribe(sticky = true)
    public void onShareLogNewParam(EventShareLogParam param) {
        if (mShareFriendUtil != null) {
            mShareFriendUtil.setLogParam(param.logNewParam);
            mShareFriendUtil.setVideoModel(param.videoinfo);
            // The rank card is shown only when the video model carries a share activity; otherwise
            // it is hidden and share clicks skip the activity report.
            if (param.videoinfo != null && param.videoinfo.getShare_activity() != null) {
                new StatsEvent.Builder()
                        .setType("5")
                        .setPageName(param.logNewParam.c_page)
                        .setModuleName(param.logNewParam.c_module)
                        .build()
                        .reportExposure();
                final WXShareModel.ShareActivity shareActivity = param.videoinfo.getShare_activity();
                rankCard.setVisibility(View.VISIBLE);
                // The bundled rank background serves as both placeholder and error image, so the
                // card always shows a picture.
                ImageRequestBuilder rankReqBuilder = ImageLoader.load(this, StringUtils.addApiHostPrefix(shareActivity.pic));
                rankReqBuilder
                        .placeholder((R.drawable.bg_share_rank))
                        .error(R.drawable.bg_share_rank);

                rankReqBuilder.listener(new ImageRequestBuilder.DrawableCallback() {
                    @Override
                    public void onDrawableReady(Drawable drawable) {
                        rankPicView.setImageDrawable(drawable);
                    }

                    @Override
                    public void onLoadFail() {

                    }
                }).into(rankPicView);
                // Status 1 shows the avatar, name, rank and score; any other status hides that
                // block and leaves only the picture.
                if (shareActivity.status == 1) {
                    rankStatusLayout.setVisibility(View.VISIBLE);
                    ImageLoader.loadAvatar(this, StringUtils.addApiHostPrefix(shareActivity.avatar)).into(rankAvatarView);
                    rankNameView.setText(shareActivity.name);
                    rankView.setText(shareActivity.rank + "");
                    // The score goes through formatCountShort, while the viewer count is shown
                    // unformatted.
                    scoreView.setText("分享的视频共有" + shareActivity.num + "人观看，受欢迎指数:" + StringUtils.formatCountShort("" + shareActivity.score));
                } else {
                    rankStatusLayout.setVisibility(View.GONE);
                }
                rankCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new StatsEvent.Builder()
                                .setType("5")
                                .setModuleName(param.logNewParam.c_module)
                                .setPageName(param.logNewParam.c_page)
                                .build()
                                .reportClick();
                        // The map is built with double-brace initialization and carries a single
                        // flag, EXTRA_WEBVIEW_NO_COMMON_PARAM set to true.
                        NavigationUtils.startWebView(currentActivity, shareActivity.url, new HashMap<String, Object>() {
                            {
                                put("EXTRA_WEBVIEW_NO_COMMON_PARAM", Boolean.TRUE);
                            }
                        });
                    }
                });
            } else {
                // Hiding the card makes isRankCardVisible false, so trackShareOkIfVisible reports
                // nothing.
                rankCard.setVisibility(View.GONE);
            }
        }
    }
}
