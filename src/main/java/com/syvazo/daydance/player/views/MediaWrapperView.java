/*
 * A list-embedded video player view. It stacks a black root container with an IJK video view,
 * playback controls and progress bars, and puts a cover layer with thumbnail, titles and a play
 * button above them. Tapping the cover checks the network, fetches a list of play URLs and sets
 * the first as the source; the prepared callback then runs beginPlayback, which reads the
 * duration, seeks past the head time, starts playback and begins a once-a-second progress loop
 * through ControlHandler messages 101 (refresh progress), 102 (hide controls) and 103 (apply
 * seek). A Timer counts played seconds into playTime, which feeds the play-speed reports.
 * releasePlayer tears playback down and restores the cover, and full screen works by moving
 * rootLayout into the activity's content view and back.
 */
package com.syvazo.daydance.player.views;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syvazo.basic.dialog.DialogFactory2;
import com.syvazo.basic.utils.ActivityUtils;
import com.syvazo.basic.utils.AppPreferences;
import com.syvazo.basic.utils.AppUtils;
import com.syvazo.basic.utils.DurationFormatUtils;
import com.syvazo.basic.utils.AppLogger;
import com.syvazo.basic.utils.ScreenUtils;
import com.syvazo.basic.utils.StatUtils;
import com.syvazo.basic.utils.TimeUtils;
import com.syvazo.basic.utils.ToastUtils;
import com.syvazo.basic.utils.TranslateUtils;
import com.syvazo.basic.utils.net.NetWorkHelper;
import com.syvazo.daydance.R;
import com.syvazo.daydance.models.TDVideoModel;
import com.syvazo.daydance.models.statistics.VideoPlaySpeedModel;
import com.syvazo.daydance.views.tagcloudlayout.TagCloudLayout;
import com.syvazo.daydance.views.tdwidget.TDTextView;
import com.syvazo.widget.rclayout.RCRatioFrameLayout;
import com.ixdatia.datasdk.model.DefinitionModel;
import com.ixdatia.datasdk.model.PlayUrl;
import com.ixdatia.libijk.core.ListIjkVideoView;

import app.network2.ApiManager;
import app.network2.ResponseCallback.ResponseParams;
import app.network2.RequestCallbackAdapter;
import player.PlayerManager;
import app.util2.PlaySpeedReporter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * All state lives in public fields shared by the anonymous listeners, the handler and the timer
 * task below, so changing a field's meaning affects several callers at once.
 */
public class MediaWrapperView extends RCRatioFrameLayout {

    public FrameLayout rootLayout;
    public RCRatioFrameLayout coverView;
    public FrameLayout coverPlayLayout;
    public ImageView coverPlay;
    public ImageView coverImg;
    public TextView coverTitle;
    public TextView coverSubtitle;
    public ImageView coverGradient;
    public TextView coverTag;
    public TextView coverDuration;
    public TextView coverHits;
    public TagCloudLayout tagCloudLayout;
    public LinearLayout homeTagLayout;
    public LinearLayout llCoverHits;
    public ProgressBar loadingProgress;

    public ListIjkVideoView videoView;
    public View controlLayout;
    public View finishLayout;
    public ProgressBar bufferProgress;
    public ProgressBar bottomProgress;
    public SeekBar seekBar;
    public TextView durationView;
    public TextView currentPositionView;
    public ImageView playButton;
    public ImageView prePlayButton;
    public TextView controlTitle;
    public ImageView screenSizeButton;


    public MediaController.MediaPlayerControl playerControl;
    public Context context;
    /**
     * Created by startPlaySession and cancelled and nulled on failure or release, because a
     * cancelled Timer cannot schedule again and the next session must build a new one.
     */
    public Timer timer;
    public PlayTimerTask timerTask;
    public Handler handler;
    public GestureDetector gestureDetector;
    public Disposable disposable;


    public boolean fullScreen = false;
    /**
     * Set on every full-screen toggle; releasePlayer ignores any call that arrives within 300 ms
     * of this stamp.
     */
    public long lastToggleTime = 0;
    public TDVideoModel videoModel;
    /**
     * Mirrors only what pausePlayback and resumePlayback last did; it is never read back from the
     * player itself.
     */
    public boolean playing;
    public boolean liked = false;
    /**
     * Duration in milliseconds, set by initDuration and used as the divisor for both percentage
     * calculations.
     */
    public int duration;
    public int currentPos;
    /**
     * Holds the position the user dragged to; it is applied only when message 103 fires after the
     * drag ends.
     */
    public int seekPosition;
    /**
     * Touch events go to the gesture detector only while this is true; beginPlayback sets it and
     * releasePlayer clears it.
     */
    public boolean active = true;
    public boolean shouldRelease = true;
    public boolean continuePlay = false;
    /**
     * Becomes true once setLayoutFinish supplies an external layout, so showFinishLayout re-adds
     * that layout instead of inflating its own.
     */
    public boolean hasFinishLayout = false;
    public View.OnClickListener releaseListener;

    public View.OnClickListener coverListener;
    public View.OnClickListener shareListener;
    public IMediaPlayer.OnPreparedListener preparedListener;
    /**
     * Whole seconds of actual playback, counted by PlayTimerTask and reset by startProgressTimer
     * and by the repeat button.
     */
    public long playTime;
    /**
     * Despite its name this holds the position percentage from the seek bar and is sent as the
     * rate of the exit report.
     */
    public int bufferPercent = 0;
    /**
     * Set in getPlayUrl. The long and int are added as numbers before the string conversion, so
     * the result is their sum in decimal, not the two values joined.
     */
    public String uniqueId;
    public int retryCount = 0;
    public long startTime;
    public ArrayList<PlayUrl> playUrls;
    public int headTime;
    public String videoId;
    /**
     * Index into playUrls; every read checks it against the list size first.
     */
    public int cdnIndex;
    public String playId;
    public String source;
    public String clientModule;
    /**
     * Throttles "complete" reports to at most one every five seconds.
     */
    public long lastReportTime;
    /**
     * Milliseconds from startPlaySession until the player is prepared, so it covers both the URL
     * request and preparation.
     */
    public long bufferTime;
    public boolean playAd = false;
    public PowerManager.WakeLock wakeLock;
    public boolean controlsShown = true;

    /**
     * Both constructors build the full view tree through initView, so the XML attributes are
     * handled by the superclass alone.
     */
    public MediaWrapperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MediaWrapperView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }


    /**
     * Every playback child goes into this container, which lets full screen move the whole player
     * as a single view.
     */
    private void initVideoContainer() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.CENTER);
        rootLayout = new FrameLayout(getContext());
        rootLayout.setBackgroundColor(ContextCompat.getColor(this.getContext(), android.R.color.black));

        rootLayout.setClickable(true);
        addView(rootLayout, params);
    }

    /**
     * The cover is inflated into this view after rootLayout, so it draws above the video. Its
     * loading spinner is inflated into coverView and looked up there, which keeps it apart from
     * the buffer spinner that uses the same id inside rootLayout.
     */
    private void initCoverLayout() {
        View.inflate(context, R.layout.layout_media_cover, this);
        coverView = findViewById(R.id.fl_cover);
        coverPlayLayout = findViewById(R.id.fl_cover_play);
        coverPlay = findViewById(R.id.iv_cover_play);
        coverImg = findViewById(R.id.iv_cover);
        coverTitle = findViewById(R.id.tv_cover_title);
        coverSubtitle = findViewById(R.id.tv_cover_title2);
        coverGradient = findViewById(R.id.iv_cover_gradient);
        coverTag = findViewById(R.id.tv_video_tag);
        coverDuration = findViewById(R.id.tv_cover_duration);
        coverHits = findViewById(R.id.tv_cover_hits);
        tagCloudLayout = findViewById(R.id.tag_home_layout);
        homeTagLayout = findViewById(R.id.ll_home_tag);
        llCoverHits = findViewById(R.id.ll_cover_hits);
        View.inflate(context, R.layout.progress_list_player, coverView);
        loadingProgress = coverView.findViewById(R.id.progressBar);
        setLoadingVisibility(GONE);
    }

    /**
     * The order matters. The container must exist before the video view and controls are added
     * into it, and setupListeners runs last because it touches views from every earlier step. The
     * last two calls leave both the controls and the bottom bar hidden.
     */
    private void initView(Context context) {
        this.context = context;
        this.setClickable(true);
        initVideoContainer();
        initVideoView();
        initControlLayout();
        initCoverLayout();
        setupListeners();

        showBottomProgress();
        setBottomProgressVisibility(GONE);
    }

    /**
     * In ad mode the id check is skipped, and the method stops after showing the spinner and
     * notifying coverListener, with no session and no URL request. Otherwise it starts the play
     * session and then requests the definition list, passing its sd entries to setPlayUrls.
     */
    private void getPlayUrl() {
        if (!playAd) {
            if (TextUtils.isEmpty(videoId)) {
                return;
            }
        }

        PlayerManager.init();
       PlayerManager.getInstance().setView(this);
        // Example: a time of 1000 and a hash of 25 give "1025".
        uniqueId = System.currentTimeMillis() + hashCode() + "";
        coverPlayLayout.setVisibility(GONE);
        setLoadingVisibility(VISIBLE);
        if (coverListener != null) {
            coverListener.onClick(coverPlayLayout);
        }
        if (playAd) {
            return;
        }
        // Started before the request, so startTime marks the beginning of the URL fetch and
        // bufferTime later includes it.
        startPlaySession();
        ApiManager.getInstance().request(null, ApiManager.getBasicService2().getNewPlayUrlList(videoId), new RequestCallbackAdapter<DefinitionModel>() {
            @Override
            public void onSuccess(final DefinitionModel data, ResponseParams params) {
                // Only the sd list is used; a null model, a null list or an empty list all take
                // the error path.
                if (data != null && data.sd != null && data.sd.size() > 0) {
                    setPlayUrls((ArrayList<PlayUrl>) data.sd);
                } else {
                    onPlayUrlUnavailable();
                }
            }

            @Override
            public void onFailure(String errorMsg, int errorCode) {
                onPlayUrlUnavailable();
            }
        });
    }

    /**
     * Puts the cover back and stops the second counter, so a failed lookup leaves the view ready
     * for another tap.
     */
    private void onPlayUrlUnavailable() {
        showCoverLayout();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        ToastUtils.getInstance().showSafeToast("播放地址出错");
    }

    /**
     * Returns the cdn_source of the current URL, or the fixed fallback when there is no list, the
     * index is out of range, the entry is null or the field is empty.
     */
    private String get_cdn_sourse() {
        String cdn_sourse = "";
        if (playUrls != null && playUrls.size() > 0 && cdnIndex < playUrls.size()) {
            if (playUrls.get(cdnIndex) != null) {
                cdn_sourse = playUrls.get(cdnIndex).cdn_source;
            }
        }
        if (TextUtils.isEmpty(cdn_sourse)) {
            cdn_sourse = "UNKONW";
        }
        return cdn_sourse;
    }

    private void setupListeners() {

        gestureDetector = new GestureDetector(context, gestureListener);
        rootLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches are consumed even when inactive, so they never reach views underneath
                // the root.
                if (active)
                    gestureDetector.onTouchEvent(event);
                return true;
            }
        });

        seekBar.setOnSeekBarChangeListener(seekListener);
        prePlayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playing) {
                    StatUtils.onEvent(context, "Event_Recommend_Play_Pause");
                    pausePlayback();
                } else {
                    resumePlayback();
                }
            }
        });

        screenSizeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onScreenSizeClick();
            }
        });
        coverPlayLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onPlayButtonClick();
            }
        });
        loadingProgress.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (coverListener != null) {
                    coverListener.onClick(v);
                }
            }
        });
        // Muting is applied before beginPlayback so that playback never starts audible. The
        // external listener runs after the view's own setup has finished.
        videoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                if (muted && mp != null) {
                    mp.setVolume(0.0f, 0.0f);
                }
                beginPlayback();
                if (preparedListener != null) {
                    preparedListener.onPrepared(mp);
                }
            }
        });
        videoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                // Completion counts as finishing only when it comes within 3 s of a known end. For
                // example, duration 60000 and position 58500 leave 1500, which shows the finish
                // layout; position 20000 leaves 40000, which only pauses.
                if (mp.getDuration() - mp.getCurrentPosition() <= 3000
                        && mp.getDuration() > 0
                        && mp.getCurrentPosition() > 0) {
                    showFinishLayout();
                } else {
                    pausePlayback();
                }
            }
        });

        videoView.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                switch (what) {
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                        setBufferProgressVisibility(VISIBLE);
                        break;
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                        setBufferProgressVisibility(GONE);
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        videoView.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                // Any player error fully releases the view and returns it to the cover state.
                releasePlayer();
                ToastUtils.getInstance().showLongToast("播放出错，请重试播放！");
                return true;
            }

        });
    }

    private void setBottomProgressVisibility(int visibility) {
        bottomProgress.setVisibility(visibility);
    }

    private void setBufferProgressVisibility(int visibility) {
        bufferProgress.setVisibility(visibility);
    }

    private void setCoverVisibility(int visibility) {
        coverView.setVisibility(visibility);

    }

    private void setLoadingVisibility(int visibility) {
        loadingProgress.setVisibility(visibility);
    }


    /**
     * The lock is created and acquired only once while wakeLock is null; later calls only renew
     * keep-screen-on. Any failure is printed and swallowed.
     */
    public final void acquireWakeLock() {
        try {
            if (wakeLock == null) {
                wakeLock = ((PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE))
                        .newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE,
                                getClass().getCanonicalName());
                wakeLock.acquire();
            }
            if (videoView != null) {
                videoView.setKeepScreenOn(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The control layout is inflated into rootLayout, and findViewById on this view still finds it
     * because rootLayout is a child. The seek bar stays disabled until initDuration knows the
     * length.
     */
    public final void initControlLayout() {
        View.inflate(context, R.layout.layout_media_control, rootLayout);
        controlLayout = findViewById(R.id.fl_control);
        screenSizeButton = (ImageView) findViewById(R.id.playScreenSizeBtn);
        playButton = (ImageView) findViewById(R.id.btnPlay);
        prePlayButton = (ImageView) findViewById(R.id.pre_play_btn);
        seekBar = (SeekBar) findViewById(R.id.skbProgress);
        seekBar.setEnabled(false);
        controlTitle = (TextView) findViewById(R.id.tv_title_control);
        durationView = (TextView) findViewById(R.id.videoDuration);
        currentPositionView = (TextView) findViewById(R.id.currentPosition);
        currentPositionView.setText(DurationFormatUtils.formatDuration(0));
        durationView.setText(DurationFormatUtils.formatDuration(0));
        // Width -1 is MATCH_PARENT, and gravity 80 is Gravity.BOTTOM, so this is a 2 dp bar along
        // the bottom edge.
        bottomProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                -1, AppUtils.dpToPxTypedValue(context, 2), 80);
        bottomProgress.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progress_bar_play));
        rootLayout.addView(bottomProgress, layoutParams);
        // The buffer spinner is inflated last so it draws above the video and controls, and it is
        // looked up inside rootLayout to pick this copy.
        View.inflate(context, R.layout.progress_list_player, rootLayout);
        bufferProgress = rootLayout.findViewById(R.id.progressBar);
        setBufferProgressVisibility(GONE);

    }


    /**
     * 播放完成
     */
    public final void initFinishLayout() {
        // The finish layout goes into this view rather than rootLayout, so it covers the inline
        // player only. The repeat button resumes the same player, re-acquires the wake lock,
        // removes the layout and restarts the second count.
        View.inflate(context, R.layout.layout_player_finish, this);
        finishLayout = findViewById(R.id.rl_video_finish);
        finishLayout.setVisibility(VISIBLE);
        finishLayout.setClickable(true);
        finishLayout.findViewById(R.id.rl_video_more).setVisibility(VISIBLE);
        finishLayout.findViewById(R.id.rl_video_more).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareListener != null) {
                    shareListener.onClick(v);
                }
            }
        });
        finishLayout.findViewById(R.id.rl_video_repeat).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                resumePlayback();
                acquireWakeLock();
                finishLayout.setVisibility(GONE);
                removeView(finishLayout);
                playTime = 0;
            }
        });
    }

    /**
     * 初始化listview中播放器view
     */
    public final void initVideoView() {
        // Added at index 0 so the controls and progress bars inflated afterwards draw on top of
        // the video.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER);
        videoView = new ListIjkVideoView(getContext());
        videoView.setClickable(true);
        rootLayout.addView(videoView, 0, params);
    }

    /**
     * The branch is chosen by the activity's requested orientation. Portrait or sensor-portrait
     * moves rootLayout into the content view in landscape. Any other orientation moves it back
     * into this view at index 0, below the cover and finish layers. Both branches resume playback
     * if it was paused.
     */
    public final void onScreenSizeClick() {
        lastToggleTime = System.currentTimeMillis();
        if (AppUtils.findActivity(context).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                || AppUtils.findActivity(context).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
            if (!playAd) {
                StatUtils.onEvent(context, "EVENT_XB_HOME_BIGSCREEN");
            }
            fullScreen = true;
            ScreenUtils.setOrientation(context, ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            ScreenUtils.hideSystemUi(AppUtils.findActivity(context));
            AppUtils.findActivity(context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                    | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            ViewGroup content = (ViewGroup) AppUtils.findActivity(context).findViewById(android.R.id.content);
            removeView(rootLayout);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            content.addView(rootLayout, params);
            screenSizeButton.setImageResource(R.drawable.icon_minimize);
            if (!playing) {
                resumePlayback();
            }
        } else {
            fullScreen = false;
            ScreenUtils.setOrientation(context, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            ScreenUtils.showSystemUi(AppUtils.findActivity(context));
            ActivityUtils.getActivityFromContext(context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                    | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            AppUtils.findActivity(context).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            //去除全屏
            ViewGroup content = (ViewGroup) AppUtils.findActivity(context).findViewById(android.R.id.content);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            content.removeView(rootLayout);
            addView(rootLayout, 0, params);
            screenSizeButton.setImageResource(R.drawable.icon_maximize);
            if (!playing) {
                resumePlayback();
            }
        }

    }

    /**
     * Both methods do nothing until beginPlayback has assigned playerControl, so the cover button
     * cannot control a player that is not prepared.
     */
    public void pausePlayback() {
        if (playerControl == null) {
            return;
        }
        playerControl.pause();
        playing = false;
        updatePlayButtons();
        showControls();
    }

    public void resumePlayback() {
        if (playerControl == null) {
            return;
        }
        playerControl.start();
        playing = true;
        updatePlayButtons();
        showControls();
    }


    /**
     * headTime is in seconds; for example, 15 seeks to 15000 ms. A value of 0 or less starts from
     * the beginning.
     */
    public final void seekToHeadTime() {
        if (headTime > 0) {
            playerControl.seekTo(headTime * 1000);
        }
    }


    public void showBottomProgress() {
        controlLayout.setVisibility(GONE);
        setBottomProgressVisibility(VISIBLE);
    }

    public boolean isPlaying() {
        return playing;
    }


    /**
     * Full screen is left first because the finish layout is a child of this view, while in full
     * screen rootLayout sits in the activity content above it. The external layout is removed
     * before it is re-added so it never gets two parents.
     */
    public final void showFinishLayout() {
        if (fullScreen) {
            onScreenSizeClick();
        }
        pausePlayback();
        showBottomProgress();
        setBottomProgressVisibility(GONE);
        releaseWakeLock();
        if (finishLayout != null) {
            removeView(finishLayout);
        }
        if (hasFinishLayout) {
            addView(finishLayout);
            finishLayout.setVisibility(VISIBLE);
        } else {
            initFinishLayout();
        }
    }

    public final void doubleTapAction(int... code) {

    }


    /**
     * playerControl is assigned first because every later step reads it. The buffer time is taken
     * before anything slower runs, and the head-time seek happens before start.
     */
    public final void beginPlayback() {
        playerControl = videoView;
        active = true;
        computeBufferTime();
        setCoverVisibility(GONE);
        retryCount = 0;
        initDuration();
        seekToHeadTime();
        resumePlayback();
        showBottomProgress();
        acquireWakeLock();
        onPlayReady();
        reportWatchPerson();
        scheduleSaveWatchTime();
    }


    /**
     * Only the first URL is played. A null or empty first URL goes to the error path, while a null
     * or empty list only shows a toast.
     */
    public final void setPlayUrls(ArrayList<PlayUrl> playUrls) {
        this.playUrls = playUrls;
        if (playUrls != null && playUrls.size() > 0) {
            PlayUrl url = playUrls.get(0);
            if (url != null && !TextUtils.isEmpty(url.url)) {
                setVideoSource(url.url);
                cdnIndex = 0;
            } else {
                onPlayUrlUnavailable();
            }
        } else {
            ToastUtils.getInstance().showSafeToast("播放地址出错");
        }
    }


    public final void computeBufferTime() {
        bufferTime = System.currentTimeMillis() - startTime;
    }


    /**
     * A release within 300 ms of a full-screen toggle is dropped. The player release, the exit
     * report and the timer cancel run only when the video view has children. The handler is
     * nulled, so the next setVideoSource creates a fresh one, and releaseListener is told last,
     * once the view is already inactive.
     */
    public void releasePlayer() {
        if (System.currentTimeMillis() - lastToggleTime < 300) {
            return;
        }
        AppLogger.debugWithTag("MediaWrapperView","release: ");

        if (fullScreen) {
            onScreenSizeClick();
        }
        releaseWakeLock();
        showCoverLayout();
        if (videoView != null && videoView.getChildCount() > 0) {
            pausePlayback();
            videoView.release(true);
            videoView.removeAllViews();
            reportPlaySpeed("exit", bufferPercent);
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
        if (finishLayout != null) {
            removeView(finishLayout);
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (playerControl != null) {
            playerControl = null;
        }
        active = false;
        if (releaseListener != null) {
            releaseListener.onClick(this);
        }
    }


    /**
     * The lock is released only if it is still held, and it is then dropped so acquireWakeLock
     * will create a new one.
     */
    public final void releaseWakeLock() {
        try {
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
                wakeLock = null;
            }
            if (videoView != null) {
                videoView.setKeepScreenOn(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void showCoverLayout() {

        coverView.setVisibility(VISIBLE);
        coverPlayLayout.setVisibility(VISIBLE);
        loadingProgress.setVisibility(GONE);
    }


    /**
     * Saves the watch record once, 3 s after playback begins. Ads are skipped.
     */
    public final void scheduleSaveWatchTime() {
        if (playAd) {
            return;
        }
        postDelayed(new WatchSaveTask(this), 3 * 1000);
    }

    public int getCurrentPosition() {
        if (null != playerControl) {
            return playerControl.getCurrentPosition();
        } else {
            return 0;
        }
    }


    /**
     * Runs on the io scheduler, stamps the model with the current time and stores its JSON. The
     * subscription disposes itself after the first item or an error; if videoModel is null nothing
     * is emitted and the disposable stays set.
     */
    public final void saveWatchTime() {
        disposable = Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) {
                if (videoModel == null) {
                    return;
                }
                videoModel.watchtime = (TimeUtils.getNowString());
                AppPreferences.recordVideoPlay(TDVideoModel.tojsonString(videoModel));
                emitter.onNext(new Object());
            }

        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object item) {
                        if (disposable != null) {
                            disposable.dispose();
                            disposable = null;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (disposable != null) {
                            disposable.dispose();
                            disposable = null;
                        }
                    }
                });
    }

    /**
     * The server count is requested only when the vid is not found in the stored string, which is
     * checked with a substring test. The vid is appended only after a successful response, so a
     * failed request is tried again on the next play.
     */
    public final void reportWatchPerson() {
        if (playAd) {
            return;
        }
        if (videoModel == null) {
            return;
        }
        try {
            String watchVid = AppPreferences.getWatchVid(context.getApplicationContext());
            if (!TextUtils.isEmpty(watchVid) && watchVid.contains(videoModel.getVid())) {
            } else {
                ApiManager.getInstance().request(null, ApiManager.getBasicService2().watchPersonNum(videoModel.getVid()), new RequestCallbackAdapter() {
                    @Override
                    public void onSuccess(Object data, ResponseParams params) {
                        AppPreferences.appendWatchVid(context.getApplicationContext(), videoModel.getVid());
                    }

                    @Override
                    public void onFailure(String errorMsg, int errorCode) {

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void onPlayReady() {

    }


    public final void seekToSeekPosition() {
        playerControl.seekTo(seekPosition);
    }

    /**
     * The percentage uses long integer division before Math.ceil, so it truncates. For example,
     * playTime 10 and duration 30000 give 1000000 / 30000 = 33, and the result is capped at 100.
     * ishigh is "1" unless the current URL's define is exactly "2", and teach "1" maps to video
     * type "0".
     */
    public final void reportPlaySpeed(String action, int percent) {
        if (playAd) {
            return;
        }
        if (videoModel != null) {
            int percentValue = 0;
            if (duration <= 0) {
                percentValue = 0;
            } else {
                percentValue = (int) Math.ceil(playTime * 100 * 1000 / duration);
            }
            if (percentValue > 100) {
                percentValue = 100;
            }
            String videoType = "1";
            if ("1".equals(videoModel.getTeach())) {
                videoType = "0";
            } else {
                videoType = "1";
            }
            String cdnsource = get_cdn_sourse();

            String isHigh = "0";
            if (playUrls != null && playUrls.size() > 0 && cdnIndex < playUrls.size()) {
                if (playUrls.get(cdnIndex) != null) {
                    String definition = playUrls.get(cdnIndex).define;
                    if (TextUtils.isEmpty(definition) || !definition.equals("2")) {
                        isHigh = "1";
                    } else {
                        isHigh = "0";
                    }
                }
            }
            VideoPlaySpeedModel model = new VideoPlaySpeedModel();
            model.vid = videoModel.getVid();
            model.rate = "" + percent;
            model.action = action;
            model.online = "0";
            model.percent = String.valueOf(percentValue);
            model.isdownload = "";
            model.videotype = videoType;
            model.old_ac = "MainActivity";
            model.new_ac = "MainActivity";
            model.isnew = "";
            model.buffertime = "" + bufferTime;
            model.cdn_source = cdnsource;
            model.ishigh = isHigh;
            model.playtime = playTime + "";
            model.playid = playId;
            model.source = source;
            model.client_module = clientModule;
            model.lite = "1";
            PlaySpeedReporter.reportPlaySpeed(this.context, model);
        }
    }

    /**
     * This runs on every seek-bar change, including the programmatic ones from updateProgress, so
     * it fires about once a second. Only exactly 99 triggers a report; for example, 198500 of
     * 200000 gives 99.25, which becomes 99 and reports "complete" with 100.
     */
    public final void updateProgressPercent(int position) {
        if (playAd) {
            return;
        }
        if (videoModel == null) {
            return;
        }
        int percentValue = (int) (100f * position / duration);
        bufferPercent = percentValue;
        if (percentValue == 99) {
            bufferPercent = 100;
            if (System.currentTimeMillis() - lastReportTime > 5 * 1000) {
                reportPlaySpeed("complete", bufferPercent);
                lastReportTime = System.currentTimeMillis();
            }
        }
    }


    /**
     * The counter is incremented after the nested call, so each check sees the old value. Starting
     * from 0, the checks see 0, 0, 1 and 2 and post again, and the fourth delayed run sees 3 and
     * falls through, so there are at most four 300 ms waits. The else branch runs even if the
     * duration is still unknown and starts the 101 refresh loop.
     */
    public final void initDuration() {
        try {
            if (playerControl != null && playerControl.getDuration() <= 0 && retryCount < 3) {
                postDelayed(new Runnable() {
                    public void run() {
                        initDuration();
                        retryCount++;
                    }
                }, 300);
            } else {
                if (null != playerControl) {
                    duration = playerControl.getDuration();

                }
                durationView.setText(DurationFormatUtils.formatDuration(duration));
                seekBar.setEnabled(true);
                seekBar.setMax(duration);
                bottomProgress.setMax(duration);
                if (handler != null) {
                    handler.sendEmptyMessage(101);
                }
                showBottomProgress();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Offline taps only show a toast. On mobile data a confirmation dialog appears, and confirming
     * stores the permission in PlayerManager so later taps fetch directly; cancelling does
     * nothing.
     */
    public void onPlayButtonClick() {
        if (!NetWorkHelper.isConnected(context)) {
            ToastUtils.getInstance().showSafeToast("请检查网络后再试");
            return;
        }
        if (NetWorkHelper.isWifi(context) || PlayerManager.getInstance().isMobileDataAllowed()) {
            getPlayUrl();
        } else {

            DialogFactory2.showGeneralDialogWithResources(AppUtils.findActivity(context), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int id) {
                    PlayerManager.getInstance().setMobileDataAllowed(true);
                    getPlayUrl();
                }
            }, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int id) {

                }
            }, R.string.only_wifi_title, R.string.only_wifi_body, R.string.only_wifi_ok, R.string.only_wifi_cancel);

        }
    }


    /**
     * The 5 s auto-hide is queued only while playing, so paused controls stay visible. Any pending
     * hide is cleared first so the timeout restarts on every call.
     */
    public void showControls() {
        if (controlsShown) {
            if (handler != null) {
                handler.removeMessages(102);
                if (playing) {
                    handler.sendEmptyMessageDelayed(102, 5 * 1000);
                }
            }
            controlLayout.setVisibility(VISIBLE);
            setBottomProgressVisibility(GONE);
        }
    }

    public final void toggleControls() {
        if (controlLayout.getVisibility() == VISIBLE) {
            showBottomProgress();
        } else {
            showControls();
        }
    }


    /**
     * onDown must return true or the detector drops the rest of the gesture. The single-tap
     * callback waits out the double-tap window, so a double tap never also toggles the controls.
     */
    public GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent motionEvent) {
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent motionEvent) {
            if (playAd) {
                return true;
            }
            doubleTapAction(0, 0);
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (controlsShown) {
                toggleControls();
            }
            return true;
        }
    };


    /**
     * Requires a non-null timer, which startPlaySession guarantees. The task first runs
     * immediately and then every 1000 ms.
     */
    public final void startProgressTimer() {
        playTime = 0;
        timerTask = new PlayTimerTask(this);
        timer.schedule(timerTask, 0, 1000);
    }

    public final void startPlaySession() {
        // playId is the session start time in milliseconds, sent with every play-speed report.
        playId = System.currentTimeMillis() + "";
        startTime = System.currentTimeMillis();
        if (timer == null) {
            timer = new Timer();
        }
        startProgressTimer();
    }

    /**
     * The handler is created here, the first point where progress messages can be sent. With
     * useUri the URL is translated first, and the raw URL is used when the translation returns
     * null.
     */
    public void setVideoSource(String url) {
        if (handler == null) {
            handler = new MediaWrapperView.ControlHandler(this);
        }
        if (useUri) {
            String playUrl = TranslateUtils.translate(url, url);
            videoView.setVideoURI(Uri.parse(null == playUrl ? url : playUrl));

        } else {
            videoView.setVideoPath(url);
        }
    }

    public final void updatePlayButtons() {
        if (playing) {
            playButton.setImageResource(R.drawable.icon_pause);
            prePlayButton.setImageResource(R.drawable.icon_daping_pause);
        } else {
            playButton.setImageResource(R.drawable.icon_play);
            prePlayButton.setImageResource(R.drawable.icon_daping_play);
        }
    }


    /**
     * Reschedules itself every second through message 101 until the handler is cleared or nulled.
     * The buffer percentage is scaled to the seek bar's range; for example, a max of 200000 with
     * 40% buffered gives 80000.
     */
    public final void updateProgress() {
        currentPos = playerControl.getCurrentPosition();
        seekBar.setProgress(currentPos);
        bottomProgress.setProgress(currentPos);
        int bufferProgress = playerControl.getBufferPercentage();
        int secondProgress = (seekBar.getMax() * bufferProgress) / 100;
        seekBar.setSecondaryProgress(secondProgress);
        bottomProgress.setSecondaryProgress(secondProgress);
        currentPositionView.setText(DurationFormatUtils.formatDuration(currentPos));
        if (handler != null) {
            handler.sendEmptyMessageDelayed(101, 1000);
        }
    }

    public TextView getControlTitle() {
        return controlTitle;
    }

    public TextView getCoverDuration() {
        return coverDuration;
    }

    public TextView getCoverHits() {
        return coverHits;
    }

    public ImageView getCoverImg() {
        return coverImg;
    }

    public ImageView getCoverPlay() {
        return coverPlay;
    }

    public TextView getCoverTag() {
        return coverTag;
    }

    public TextView getCoverTitle() {
        return coverTitle;
    }

    public TextView getCoverTitle2() {
        return coverSubtitle;
    }

    public RCRatioFrameLayout getCoverView() {
        return coverView;
    }

    public ImageView getIvCoverGradient() {
        return coverGradient;
    }

    public LinearLayout getLlCoverHits() {
        return llCoverHits;
    }

    public LinearLayout getLlHomeTag() {
        return homeTagLayout;
    }

    public TagCloudLayout getTagCloudLayout() {
        return tagCloudLayout;
    }

    public TDTextView getTvOpenMember() {
        return tvOpenMember;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public TDTextView tvOpenMember;

    public void setContinuePlay(boolean continuePlay) {
        this.continuePlay = continuePlay;
    }

    public void setHeadT(int t) {
        headTime = t;
    }

    public void setLayoutFinish(View layoutFinish) {
        hasFinishLayout = true;
        finishLayout = layoutFinish;
    }

    public void setLiked(boolean like) {
        liked = like;
    }

    public void setOnCoverListener(View.OnClickListener playListener) {
        coverListener = playListener;
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener prepared) {
        preparedListener = prepared;
    }

    public void setOnReleaseListener(View.OnClickListener listener) {
        releaseListener = listener;
    }

    public void setOnShareListener(View.OnClickListener listener) {
        shareListener = listener;
    }

    public void setOnVideoViewClickListener(VideoClickListener listener) {
    }

    public void setPlayAd(boolean playAd) {
        this.playAd = playAd;
    }

    public void setShouldRelease(boolean shouldRelease) {
        this.shouldRelease = shouldRelease;
    }

    public void setVideoId(String id) {
        this.videoId = id;
    }

    public void setVideoInfo(TDVideoModel videoModel) {
        this.videoModel = videoModel;
    }

    public boolean muted = false;
    public boolean useUri = false;

    public interface VideoClickListener {

    }

    /**
     * A user drag that reaches the exact end is pulled back 100 ms; for example, 60000 becomes
     * 59900. The chosen position is only displayed here and applied when the drag stops.
     */
    public SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (playerControl == null) {
                return;
            }
            if (fromUser) {
                if (progress == playerControl.getDuration()) {
                    progress -= 100;
                }
                seekPosition = progress;
                currentPositionView.setText(DurationFormatUtils.formatDuration(seekPosition));
            }
            updateProgressPercent(progress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

            if (playerControl == null) {
                return;
            }
            // Stopping the refresh and the hide while dragging keeps the loop from moving the
            // thumb and keeps the controls on screen.
            if (handler != null) {
                handler.removeMessages(101);
                handler.removeMessages(102);
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (playerControl == null) {
                return;
            }
            if (handler != null) {
                // Both messages use the same delay, and 103 is queued first, so the seek is
                // applied before the refresh loop resumes and reads the position.
                handler.sendEmptyMessageDelayed(103, 50);
                handler.sendEmptyMessageDelayed(101, 50);
            }
            showControls();
        }
    };

    /**
     * Holds the view weakly so delayed messages do not keep a detached view alive. Each message
     * code maps to one view method, and messages are dropped once the view is collected.
     */
    public static class ControlHandler extends Handler {

        public WeakReference viewRef;

        public ControlHandler(FrameLayout root) {
            this.viewRef = new WeakReference(root);
        }

        @Override
        public void handleMessage(Message msg) {
            if (this.viewRef.get() != null) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 101:
                        ((MediaWrapperView) viewRef.get()).updateProgress();
                        return;
                    case 102:
                        ((MediaWrapperView) viewRef.get()).showBottomProgress();
                        return;
                    case 103:
                        ((MediaWrapperView) viewRef.get()).seekToSeekPosition();
                        return;
                    default:
                        return;
                }
            }
        }

    }


    /**
     * Runs on the Timer's own thread. Once a second it adds one to playTime, but only while the
     * view reports that it is playing.
     */
    public static class PlayTimerTask extends TimerTask {

        public WeakReference viewRef;

        public PlayTimerTask(MediaWrapperView wrapperView) {
            this.viewRef = new WeakReference(wrapperView);
        }

        @Override
        public void run() {
            MediaWrapperView wrapperView = (MediaWrapperView) this.viewRef.get();
            if (wrapperView != null) {
                try {
                    if (!wrapperView.isPlaying()) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AppLogger.debugWithTag("MediaWrapperView", "runTime : " + wrapperView.playTime);
                wrapperView.playTime = wrapperView.playTime + 1;
            }
        }

    }

    /**
     * Posted through View.postDelayed, so it runs on the UI thread, and saveWatchTime then moves
     * the storage work to the io scheduler.
     */
    public static class WatchSaveTask implements Runnable {

        public WeakReference viewRef;

        public WatchSaveTask(FrameLayout root) {
            this.viewRef = new WeakReference(root);
        }

        @Override
        public void run() {
            if (this.viewRef.get() != null) {
                ((MediaWrapperView) this.viewRef.get()).saveWatchTime();
            }
        }
    }
}
