/*
 * Builds the on-screen control panel for a local video player. It inflates the overlay layout over
 * an IjkVideoView, wires its buttons, seek bars and touch gestures, and drives playback, speed,
 * mirroring and A–B section looping on that view. OverlayHandler refreshes the time display about
 * once a second and fades the overlay and info text, while progressHandler checks every second
 * that playback stays inside the selected A–B range. Drag previews swap the normal controls for a
 * thumbnail frame loaded through Glide, and restore them when the drag ends. Many actions also
 * send analytics events, and several methods cast the context to Activity or BaseActivity, so the
 * view must live in such an activity.
 */
package com.syvazo.daydance.activity.localPlayer;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.stats.EventReporter;

import com.syvazo.basic.utils.AccountUtils;
import com.syvazo.basic.utils.AesCipher;
import com.syvazo.basic.utils.AutoDisposeUtils;
import com.syvazo.basic.utils.DensityUtils;
import com.syvazo.basic.utils.AppLogger;
import com.syvazo.basic.utils.NavigationUtils;
import com.syvazo.basic.utils.ScreenUtils;
import com.syvazo.basic.utils.StringUtils;
import com.syvazo.basic.utils.ToastUtils;
import com.syvazo.basic.utils.ViewUtils;
import com.syvazo.basic.utils.WeakHandler;
import com.syvazo.basic.utils.experiment.ABParamManager;
import com.syvazo.daydance.R;
import com.syvazo.daydance.app.BaseActivity;
import com.syvazo.daydance.dialog.SlowSelectPopupWindow;
import com.syvazo.daydance.models.statistics.VideoPlaySpeedModel;
import com.syvazo.daydance.serverlog.DancePlayEventLog;
import com.syvazo.daydance.views.TickSeekBar;
import com.syvazo.daydance.sdk.VerticalSeekBar;
import com.syvazo.daydance.views.rangeseekbar.RangeSeekBar;
import com.syvazo.daydance.views.tdwidget.TDTextView;
import com.ixdatia.datasdk.utils.HashMapReplaceNull;
import com.ixdatia.libijk.core.IjkVideoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class MenuController extends FrameLayout {
    /**
     * Delay in milliseconds before a shown overlay fades out on its own.
     */
    private final static int OVERLAY_TIMEOUT = 5000;
    /**
     * One hour in milliseconds; passed to showOverlay while the progress bar is dragged so the
     * overlay stays up until the drag ends.
     */
    private static final int OVERLAY_INFINITE = 3600000;
    /**
     * Message codes handled by OverlayHandler: FADE_OUT hides the overlay, SHOW_PROGRESS refreshes
     * the time display and FADE_OUT_INFO hides the info text.
     */
    private static final int FADE_OUT = 1;
    private static final int SHOW_PROGRESS = 2;
    private static final int FADE_OUT_INFO = 4;
    /**
     * Event codes that PlayerEventHandler reads from the "event" entry of a message's data bundle.
     */
    private static final int PLAY_START = 265;
    private static final int PLAY_PAUSE = 266;
    private static final int PLAY_COMPLETE = 274;

    public TextView previewTimeText;
    public TextView totalDurationText;
    public TickSeekBar progressSeekBar;
    public RangeSeekBar abRangeSeekBar;
    public String videoId;
    public VerticalSeekBar volumeSeekBar;
    public String title;
    public TextView volumeText;
    public ImageView fastBackwardIcon;
    public ImageView fastForwardIcon;
    public View overlayHeader;
    public VideoPlaySpeedModel playSpeedModel;
    public View optionOverlay;
    public ConstraintLayout bottomLayout;
    public TDTextView projectionButton;
    public PlayerGestureController progressGestureHandler;
    public ImageView menuCover;
    public TDTextView loopButton;
    public TDTextView downHdButton;
    public TDTextView vipRemindButton;
    public View feedbackView;
    //救助功能
    public SlowSelectPopupWindow slowPopup;
    public IjkVideoView videoView;
    /**
     * True while the user drags the progress bar; OverlayHandler then refreshes the time text
     * without moving the bar, and isAutoHideEligible returns false.
     */
    public boolean seeking;
    /**
     * Tracks whether the header and bottom bar are showing; showOverlay and hideOverlay test it so
     * each changes views only on a real state change.
     */
    public boolean overlayVisible;
    public TextView backText;
    public ImageView playButton;
    public TextView titleText;
    public TextView systimeText;
    public TextView batteryText;
    public ImageButton backwardButton;
    public ImageButton forwardButton;
    public AudioManager audioManager;
    public LinearLayout previousLayout;
    public int maxVolume;
    public LinearLayout nextLayout;
    public int currentVolume;
    public TDTextView mirrorButton;
    /**
     * Gesture state for the manual touch path: 0 right after ACTION_DOWN, 2 after a brightness
     * drag and 3 once a horizontal seek has begun. A value of 0 at ACTION_UP marks the touch as a
     * tap.
     */
    public int touchMode;
    public TDTextView slowButton;
    /**
     * Shorter screen side in pixels, set once by getDisplayRange; volume and brightness drags
     * divide by it to turn a drag distance into a fraction of the screen.
     */
    public int displayMinSize;
    public TDTextView abButton;
    public float touchStartY;
    public ImageView maximizeButton;
    public float touchStartX;
    public TextView teachInfoText;
    public float startVolume;
    public TextView teachInfoPotText;
    public TextView currentTimeText;
    public TextView infoText;
    public TextView cropClipText;
    public LinearLayout thumbnailLayout;
    public ImageView thumbnailView;
    /**
     * Playback position in milliseconds, captured when a touch or a progress drag starts.
     */
    public long touchStartPosition = 0L;
    public long seekTarget = 0L;
    public String fpage = "";
    public String videoPath = "";
    public Integer speedState = 2;
    public boolean slowMode = false;
    public boolean slowLocked = false;
    public boolean mirrorMode = false;
    public final boolean abLoopSupported = false;
    public boolean useAltSlowSpeed = false;
    public final boolean seekGestureEnabled = false;
    public boolean showRemainingTime = false;
    public boolean startChanged = false;
    public boolean endChanged = false;
    public double startValue = 0.0;
    public double endValue = 0.0;
    /**
     * Video duration truncated to whole seconds, in milliseconds; updateTimeDisplay also sets it
     * as the progress bar maximum.
     */
    public long maxProgress = 0L;
    public int speedIndex = 0;
    public final boolean newReportStyle = true;
    public boolean abLoopEnabled = false;
    public boolean videoTeachLoop = false;
    public boolean loopPlaying = false;
    public boolean reportPlayPoint = false;
    /**
     * Set when a gesture seek is issued and cleared by the next onProgressChanged callback of the
     * progress bar.
     */
    public boolean pendingSeek = false;
    /**
     * While true, the next brightness drag first copies the system brightness into the window, so
     * the drag starts from the current level.
     */
    public boolean brightnessNeedsInit = true;
    public final String sourceType = "0";
    public String oldActivityName = "";
    public boolean pausedByUser = false;
    public String sessionId = "";
    public boolean isPlaying = true;
    public boolean showNextButton = true;
    public boolean showPreviousButton = true;
    /**
     * Emits 1 when the next button is clicked and 2 for the previous button; subscribers pick the
     * video to switch to.
     */
    public final PublishSubject playlistSubject = PublishSubject.create();
    public boolean switchingVideo = false;
    public boolean teachInfoEnabled = false;
    public boolean portraitScreen = true;
    public boolean portraitLocked = false;
    public final int defaultRate = 1;
    /**
     * Views recorded by hideViewIfVisible; initView adds the fast seek icons and the AB button up
     * front.
     */
    public final ArrayList<View> hiddenViews = new ArrayList<>();
    public boolean hdEnabled = false;
    public final int initialState = 0;
    /**
     * Set after enforceAbLoop seeks back to the range start, so later checks do not seek again
     * until playback has passed that start.
     */
    public boolean abLoopSeeking = false;
    /**
     * Tapping either time text flips between the total length and the remaining time, then
     * re-shows the overlay so updateTimeDisplay redraws the text.
     */
    public final View.OnClickListener overlayClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showRemainingTime = !showRemainingTime;
            showOverlay(OVERLAY_TIMEOUT);
        }
    };

    /**
     * The seek is issued only when the finger lifts, to the last progress reported. Intermediate
     * moves only update the texts and, under the always-enabled flag, the thumbnail preview.
     */
    public final SeekBar.OnSeekBarChangeListener progressChangeListener = new SeekBar.OnSeekBarChangeListener() {
        // Most recent progress in milliseconds reported by onProgressChanged, whether from the
        // user or from code; onStopTrackingTouch seeks to it.
        public int lastProgrss = 0;

        // Keeps the overlay up for the whole drag and records the position where the drag began.
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            seeking = true;
            showOverlay(OVERLAY_INFINITE);
            touchStartPosition = videoView.getCurrentPosition();
        }

        // Restores the five-second fade after the drag, then seeks once to the final progress.
        // With the always-enabled flag the thumbnail preview is closed and the hidden controls
        // come back.
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            seeking = false;
            showOverlay(OVERLAY_TIMEOUT);
            scheduleHideOverlay();
            seekTarget = lastProgrss;
            videoView.seekTo(lastProgrss);
            if(ABParamManager.isAlwaysEnabled()){
                resetThumbnailState();
            }
        }

        // Only user moves update the time texts; progress set by code merely records lastProgrss.
        // Outside the always-enabled group the time is shown as persistent info text, inside it
        // the thumbnail preview is shown instead.
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            lastProgrss = progress;
            if(fromUser){
                updateTimeDisplay(false);
                progressSeekBar.setProgress(progress);
                currentTimeText.setText(StringUtils.formatTime(progress));
                if(!ABParamManager.isAlwaysEnabled()) {
                    //对照组保持原来
                    showInfoPersistentText(StringUtils.formatTime(progress));
                }
            }
            // Any progress change, from the user or not, clears the flag raised by a gesture seek.
            if (pendingSeek) {
                pendingSeek = false;
            }
            if(fromUser){
                if(ABParamManager.isAlwaysEnabled()){
                    showProgressChangePreview(progress);
                }
            }
        }
    };
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final int thumbOffset = 0;
    public int pendingProgress = 0;
    //滑块移动
    public final RangeSeekBar.OnRangeSeekBarChangeListener rangeChangeListener = new RangeSeekBar.OnRangeSeekBarChangeListener() {
        @Override
        public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue, MotionEvent event, boolean isButtonDown) {
            // The changed flags compare the current thumbs with the values saved at ACTION_DOWN,
            // so at ACTION_UP they tell which thumb the gesture moved.
            double start = (Double) minValue;
            double end = (Double) maxValue;
            startChanged = (start != startValue);
            endChanged = (end != endValue);
            switch (event.getAction()) {
                // Pressing a thumb stops the once-a-second range check, so playback is not pulled
                // back while the range is being edited.
                case MotionEvent.ACTION_DOWN:  //按下
                    abLoopEnabled = false;
                    progressHandler.removeMessages(5);
                    endValue = end;
                    startValue = start;
                    break;
                // While moving, the selected value is shown either as a thumbnail preview or as
                // timed info text, depending on the experiment flags; isButtonDown picks the start
                // thumb over the end thumb.
                case MotionEvent.ACTION_MOVE: // 移动
                    try {
                        if(ABParamManager.isEnabledByDefault()){
                            if(ABParamManager.isAlwaysEnabled()){
                                if(isButtonDown){
                                    showProgressChangePreview((int)start);
                                }else{
                                    showProgressChangePreview((int)end);
                                }
                            }else{
                                if(isButtonDown){
                                    showInfoTimed("起点" + StringUtils.formatTime(Double.valueOf(start).longValue()),1000);
                                }else{
                                    showInfoTimed("终点" + StringUtils.formatTime(Double.valueOf(end).longValue()), 1000);
                                }
                            }
                        } else {
                            showInfoTimed(StringUtils.formatTime(Double.valueOf(start).longValue()) + " - " + StringUtils.formatTime(Double.valueOf(end).longValue()),1000);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                // On release, a moved start thumb always seeks to the new start, while a moved end
                // thumb seeks only when playback is already past the new end. For example, with
                // the end dragged to 90,000 ms and playback at 95,000 ms, the player jumps to
                // 90,000. The loop is then re-enabled and the range check restarts.
                case MotionEvent.ACTION_UP://离开
                    if (startChanged) {
                        videoView.seekTo((int) start);
                    } else if (endChanged) {
                        if (getTime() > (int) end) {
                            videoView.seekTo((int) end);
                        }
                    }
                    abLoopEnabled = true;
                    progressHandler.sendEmptyMessage(5);
                    if(ABParamManager.isEnabledByDefault()){
                        if(ABParamManager.isAlwaysEnabled()){
                            resetThumbnailState();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };
    public boolean thumbnailShown = false;
    public final Handler eventHandler = new PlayerEventHandler(this);
    public final Handler overlayHandler = new OverlayHandler(this);
    // 每秒检查一次是否越出AB循环区间
    public final Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 5 runs one range check and reposts itself after 1000 ms for as long as
            // abLoopEnabled stays true; clearing the flag or removing message 5 stops the chain.
            if (msg.what == 5) {
                enforceAbLoop();
                if (abLoopEnabled) {
                    msg = obtainMessage(5);
                    sendMessageDelayed(msg, 1000);
                }
            }
            super.handleMessage(msg);
        }
    };
    // 处理电池信息更新信息
    public final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Battery updates recolour and refresh the battery text, while the sleep action
            // instead finishes the hosting activity.
            if (action.equalsIgnoreCase(Intent.ACTION_BATTERY_CHANGED)) {
                // A missing level extra reads as 0. The colour is green at 50 or more, yellow from
                // 30 to 49 and red below 30; for example, level 42 shows "42%" in yellow.
                int batteryLevel = intent.getIntExtra("level", 0);
                if (batteryLevel >= 50)
                    batteryText.setTextColor(Color.GREEN);
                else if (batteryLevel >= 30)
                    batteryText.setTextColor(Color.YELLOW);
                else
                    batteryText.setTextColor(Color.RED);
                batteryText.setText(String.format("%d%%", batteryLevel));
            } else if (action.equalsIgnoreCase("org.videolan.vlc.SleepIntent")) {
                //finish player if sleep intent has been received
                ((Activity) MenuController.this.context).finish();
            }
        }
    };
    public long runTime = 0L;
    public int playCount = 0;
    public int loopCount = 0;
    public Disposable loopDisposable = null;
    public final ArrayList<Long> playPoints = new ArrayList<>();
    public boolean reporting = false;
    public boolean showCropBtn = false;
    public int thumbStepSeconds = 1;
    public final int thumbWidth = 480;
    public final int thumbHeight = 270;
    public final Context context;

    /**
     * Both constructors keep the context and build the whole panel through initView; the context
     * must be an Activity because later calls cast it.
     */
    public MenuController(Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView();

    }

    public MenuController(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        initView();
    }

    /**
     * Reads the music stream volume back after a change and shows it as a whole percentage;
     * integer division truncates, so volume 7 of 15 shows 46 %.
     */
    private void getAudioValue() {
        // 设置进度条相关
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        volumeSeekBar.setProgress(currentVolume);
        volumeText.setText(currentVolume * 100 / maxVolume + " %");
        String myString =  context.getString(R.string.volume) + "\u00a0" + currentVolume * 100 / maxVolume + " %";
        showInfoTimed(myString, 1000);
        updateVolumeUi();
    }

    /**
     * Registers batteryReceiver as not exported and records that, so onDetachedFromWindow
     * unregisters it once.
     */
    private void getButtery(){
        //电池监听
        IntentFilter batteryFilter = new IntentFilter();
        batteryFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        batteryFilter.addAction("org.videolan.vlc.SleepIntent");
        ContextCompat.registerReceiver(context, batteryReceiver, batteryFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        batteryRegistered = true;
    }

    private boolean batteryRegistered = false;

    /**
     * initView already registers the receiver, so the flag prevents a second registration on the
     * first attach; after a detach it registers again.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!batteryRegistered) {
            getButtery();
        }
    }

    /**
     * Unregisters only while the flag is set, and clears it so a later attach can register again.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (batteryRegistered) {
            context.unregisterReceiver(batteryReceiver);
            batteryRegistered = false;
        }
    }

    /**
     * Only the first call fills displayMinSize; later calls keep that value.
     */
    private void getDisplayRange(){
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        if (displayMinSize == 0) {
            displayMinSize = Math.min(dm.widthPixels, dm.heightPixels);
        }
    }

    /**
     * Current playback position in milliseconds.
     */
    private long getTime() {
        return videoView.getCurrentPosition();
    }

    /**
     * Refreshes the time texts and moves the progress bar to the current position, returning that
     * position.
     */
    public final int refreshProgress() {
        return updateTimeDisplay(true);
    }

    /**
     * Inflates the panel into this view, looks up every control, and attaches the shared click
     * listener, the seek bar listeners and the gesture controller. It also starts battery
     * monitoring and the volume setup. It must run before the other methods, because they all use
     * the fields it fills.
     */
    public final void initView() {
        LayoutInflater inflate = (LayoutInflater) context
                .getApplicationContext().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
        View view = inflate.inflate(R.layout.layout_dance_local_player_projection_control_panel, this);

        //返回
        backText =this.findViewById(R.id.tv_back);
        //播放按钮
        playButton =this.findViewById(R.id.player_play);
        //标题
        titleText =this.findViewById(R.id.player_overlay_title);
        //系统时间
        systimeText =this.findViewById(R.id.player_overlay_systime);
        //电池按钮
        batteryText =this.findViewById(R.id.player_overlay_battery);
        backwardButton =this.findViewById(R.id.player_overlay_backward);
        forwardButton =this.findViewById(R.id.player_overlay_forward);
        previousLayout =this.findViewById(R.id.ll_local_previous);
        nextLayout =this.findViewById(R.id.ll_local_next);
        mirrorButton =this.findViewById(R.id.tvMirror);
        slowButton =this.findViewById(R.id.tvslower);
        abButton =this.findViewById(R.id.tvAB);
        maximizeButton =this.findViewById(R.id.iv_max);
        teachInfoText =this.findViewById(R.id.tv_teach_info);
        teachInfoPotText =this.findViewById(R.id.tv_teach_info_pot);
        //播放开始时间
        currentTimeText =this.findViewById(R.id.player_overlay_time);
        //控制条信息
        infoText =this.findViewById(R.id.player_overlay_info);
        cropClipText =this.findViewById(R.id.tv_crop_clip);
        thumbnailLayout =this.findViewById(R.id.layout_thumbnail);
        thumbnailView =this.findViewById(R.id.iv_thumbnail);
        previewTimeText =this.findViewById(R.id.tv_cur_duration);
        totalDurationText =this.findViewById(R.id.player_overlay_length);
        progressSeekBar =this.findViewById(R.id.player_overlay_seekbar);
        abRangeSeekBar =this.findViewById(R.id.player_overlay_seekbarAB);
        volumeSeekBar =this.findViewById(R.id.audio_overlay_seekbar);
        volumeText =this.findViewById(R.id.audio_value_text);
        fastBackwardIcon =this.findViewById(R.id.iv_fast_backward);
        fastForwardIcon =this.findViewById(R.id.iv_fast_forward);
        overlayHeader =this.findViewById(R.id.player_overlay_header);
        optionOverlay =this.findViewById(R.id.option_overlay);
        bottomLayout =this.findViewById(R.id.fullscreen_playerBottomLayout);
        projectionButton =this.findViewById(R.id.tv_projection);
        menuCover =this.findViewById(R.id.iv_menu_cover);
        loopButton =this.findViewById(R.id.tv_loop);
        downHdButton =this.findViewById(R.id.tv_down_hd);
        vipRemindButton =this.findViewById(R.id.tv_vip_remind);
        feedbackView =this.findViewById(R.id.tv_feedback);
        // Previous and next start out visible, while the 10-second skip buttons start out hidden;
        // showOverlay and hideOverlay switch them later.
        previousLayout.setVisibility(VISIBLE);
        nextLayout.setVisibility(VISIBLE);
        backwardButton.setVisibility(GONE);
        forwardButton.setVisibility(GONE);

        final OnClickListener clickListener = new ControlClickListener();
        this.hiddenViews.add(this.fastBackwardIcon);
        this.hiddenViews.add(this.fastForwardIcon);
        this.hiddenViews.add(this.abButton);
        backText.setOnClickListener(clickListener);
        playButton.setOnClickListener(clickListener);
        slowButton.setOnClickListener(clickListener);
        abButton.setOnClickListener(clickListener);
        mirrorButton.setOnClickListener(clickListener);
        forwardButton.setOnClickListener(clickListener);
        backwardButton.setOnClickListener(clickListener);
        nextLayout.setOnClickListener(clickListener);
        previousLayout.setOnClickListener(clickListener);
        maximizeButton.setOnClickListener(clickListener);
        teachInfoText.setOnClickListener(clickListener);
        cropClipText.setOnClickListener(clickListener);
        currentTimeText.setOnClickListener(overlayClickListener);
        totalDurationText.setOnClickListener(overlayClickListener);
        fastBackwardIcon.setOnClickListener(view1 -> {
            onRewindClick(view1);
        });
        fastForwardIcon.setOnClickListener(view12 -> {
            onForwardClick(view12);
        });
        getDisplayRange();
        getButtery();


        // 底部seekbar
        progressSeekBar.setOnSeekBarChangeListener(progressChangeListener);
        abRangeSeekBar.setOnRangeSeekBarChangeListener(rangeChangeListener);
        // Left thumb drags log state 3 and right thumb drags log state 4 through sendPlayEvent.
        abRangeSeekBar.setStatusListener(new RangeSeekBar.OnStatusChangeListener() {
            @Override
            public void onRangSeekBarThumbDrag(boolean left) {
                if (left) {
                    // 左边拖动
                    sendPlayEvent(3);
                } else {
                    // 右边拖动
                    sendPlayEvent(4);
                }
            }

            @Override
            public void onRangSeekBarDisabled() {
            }
        });

        // 音量调节
        initVolume();
        // A new session id is the current time in milliseconds as text; setRunTime(0) replaces it.
        sessionId = System.currentTimeMillis() + "";


        initGestureHandler(view);

        if(ABParamManager.isEnabledByDefault()) {
            abButton.setText("循环片段");
        }
    }

    /**
     * Shows a thumbnail preview for a drag position in milliseconds. While the preview is hidden,
     * the first call and any call jumping more than 2000 ms from the last stored position only
     * store it, so the preview opens on the next nearby position. From 0, a call at 40,000 stores
     * and returns, and a following call at 40,800 loads the frame and opens the preview.
     */
    public final void showProgressChangePreview(int progress) {
        AppLogger.infoWithTag("MenuController","showProgressChangePrivew: progress " + progress);
        if((this.pendingProgress == 0||Math.abs(progress-this.pendingProgress)>2000)&&thumbnailLayout.getVisibility()==GONE){
            this.pendingProgress = progress;
            return;
        }
        this.pendingProgress = progress;
        loadThumbnail(progress);
        if(thumbnailLayout.getVisibility()==GONE){
            thumbnailLayout.setVisibility(VISIBLE);
        }
        previewTimeText.setText(StringUtils.formatTime(progress));
        // The first preview call swaps the normal controls out; thumbnailShown keeps later calls
        // from doing it again.
        if(!this.thumbnailShown) {
            this.hideControlsForProgress();
        }
        // hideControlsForProgress clears overlayVisible, so this branch normally runs: any pending
        // fade is cancelled and showOverlay(0) shows the bars without scheduling a new fade,
        // keeping them up for the whole drag.
        if(!overlayVisible){
            overlayHandler.removeMessages(FADE_OUT);
            showOverlay(0);
            previousLayout.setVisibility(GONE);
            nextLayout.setVisibility(GONE);
        }
    }

    /**
     * With isOpen, the progress bar is disabled and restyled for A–B mode; otherwise the normal
     * thumb and track come back. The old track bounds are copied to the new drawable so it keeps
     * its size and position.
     */
    private void setSeekbarUI(boolean isOpen) {
        Drawable thumb;
        if(isOpen) {
            progressSeekBar.setEnabled(false);
            thumb = getResources().getDrawable(R.drawable.dian);
            thumb.setBounds(new Rect(0, 0, thumb.getIntrinsicWidth(),
                    thumb.getIntrinsicHeight()));
            progressSeekBar.setThumb(thumb); // 设置拖动按钮
            Rect rect = progressSeekBar.getProgressDrawable().getBounds();
            progressSeekBar.setProgressDrawable(ContextCompat.getDrawable(context,R.drawable.po_seekbar_ab)); // 设置背景
            progressSeekBar.getProgressDrawable().setBounds(rect);
        }else {
            progressSeekBar.setEnabled(true);
            thumb = getResources().getDrawable(R.drawable.ic_thumb);
            thumb.setBounds(new Rect(0, 0, thumb.getIntrinsicWidth(),
                    thumb.getIntrinsicHeight()));
            progressSeekBar.setThumb(thumb); // 设置拖动按钮
            Rect rect = progressSeekBar.getProgressDrawable().getBounds();
            progressSeekBar.setProgressDrawable(ContextCompat.getDrawable(context,R.drawable.seekbar_style_immersive)); // 设置背景
            progressSeekBar.getProgressDrawable().setBounds(rect);
        }
    }

    /**
     * Switches the thumbnail between 250x135 dp and 120x67 dp, with a matching size for the time
     * text.
     */
    private void setThumbnailSize(boolean large) {
        ViewGroup.LayoutParams layoutParams = thumbnailView.getLayoutParams();
        if (large) {
            layoutParams.width = DensityUtils.dpToPxAppRounded(250f);
            layoutParams.height = DensityUtils.dpToPxAppRounded(135f);
        } else {
            layoutParams.width = DensityUtils.dpToPxAppRounded(120f);
            layoutParams.height = DensityUtils.dpToPxAppRounded(67f);
        }
        thumbnailView.setLayoutParams(layoutParams);
        previewTimeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, large ? 20f : 16f);
    }

    /**
     * Turning A–B looping on shows the range bar, logs state 1, resets both counters and starts
     * the one-second timer that counts seconds played. Turning it off hides the range bar, stops
     * that timer, logs state 2 and reports the collected loop statistics.
     */
    public void toggleAbLoop() {
        if (!abLoopEnabled) {
            abLoopEnabled = true;
            if (ABParamManager.isEnabledByDefault()) {
                showInfoTimed("已打开 循环片段", 1000);
            } else {
                showInfoTimed("AB循环播放", 1000);
            }
            setSeekbarABVisible(VISIBLE);
            sendPlayEvent(1);
            loopCount = 0;
            playCount = 0;
            startLoopTimer();
            progressSeekBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.po_seekbar_ab));
            updateSeekBarMargins();
        } else {
            abLoopEnabled = false;
            if (ABParamManager.isEnabledByDefault()) {
                showInfoTimed("已关闭 循环片段", 1000);
            } else {
                showInfoTimed("取消AB循环播放", 1000);
            }
            setSeekbarABVisible(GONE);
            cancelLoopTimer();
            sendPlayEvent(2);
            reportLoopStats();
            progressSeekBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.seekbar_style_immersive));
            updateSeekBarMargins();
            if (videoTeachLoop) {
                videoTeachLoop = false;
            }
        }
        updateAbButtonColor(abLoopEnabled);
    }

    /**
     * Red text and stroke mark the loop as active and white marks it inactive; under the
     * default-enabled flag the label text changes too.
     */
    public final void updateAbButtonColor(boolean isChanged) {
        if (isChanged) {
            abButton.setTextColor(Color.parseColor("#FE4545"));
            int stroke_color= Color.parseColor("#FE4545");
            abButton.setStrokeColor(stroke_color);
            if(ABParamManager.isEnabledByDefault()){
                abButton.setText("取消循环");
            }
        } else {
            abButton.setTextColor(Color.parseColor("#ffffff"));
            int stroke_color= Color.parseColor("#ffffff");
            abButton.setStrokeColor(stroke_color);
            if(ABParamManager.isEnabledByDefault()) {
                abButton.setText("循环片段");
            }
        }
    }

    /**
     * The range runs from 0 to the duration truncated to whole seconds, for example 0 to 125,000
     * for a 125,678 ms video.
     */
    private void setABSeekbarUI(boolean isOpen) {
        abRangeSeekBar.setVisibility(isOpen ? VISIBLE : GONE);
        int duration = videoView.getDuration();
        abRangeSeekBar.setRangeValues((double) (0),
                (double) (duration / 1000 * 1000));
        if (isOpen) {
            abRangeSeekBar.setThumbIcon(R.drawable.left_a, R.drawable.right_b);
        }
    }

    /**
     * Sets the progress bar maximum to the duration truncated to whole seconds, then updates the
     * clock, the current time and either the total length or the remaining time. Negative position
     * or duration values leave their text unchanged. Returns the position in milliseconds.
     */
    public final int updateTimeDisplay(boolean updateProgress) {
        int time = (int) getTime();
        int duration = videoView.getDuration();
        this.maxProgress = duration / 1000 * 1000;
        this.progressSeekBar.setMax((int) maxProgress);
        this.progressSeekBar.initSeekBarInfo();
        if (updateProgress) {
            this.progressSeekBar.setProgress(time);
        }
        systimeText.setText(DateFormat.getTimeFormat(context)
                .format(new Date(System.currentTimeMillis())));
        if (time >= 0) {
            currentTimeText.setText(StringUtils.formatTime(time));
        }
        if (duration >= 0) {
            // Remaining time is used only when it is switched on and the duration is above zero;
            // at 40,000 of 125,000 ms it shows the formatted 85,000 with a leading minus.
            totalDurationText.setText(showRemainingTime && duration > 0?
                    "- " + StringUtils.formatTime(duration - time) : StringUtils.formatTime(duration));
        }
        return time;
    }

    /**
     * Showing the range bar enables looping, preselects a range from the current second up to two
     * minutes long, capped at the video end, and starts the per-second check. Hiding it stops the
     * check and re-enables normal seeking. For example, at 30,400 ms in a 300,900 ms video the
     * range becomes 30,000 to 150,000.
     */
    private void setSeekbarABVisible(final int visible) {
        abRangeSeekBar.setVisibility(visible);
        int duration = videoView.getDuration();
        abRangeSeekBar.setRangeValues((double) (0),
                (double) (duration / 1000 * 1000));
        if (visible == View.VISIBLE) {
            abLoopEnabled = true;
            progressSeekBar.setEnabled(false);
            Drawable thumb = getResources().getDrawable(R.drawable.dian);
            thumb.setBounds(new Rect(0, 0, thumb.getIntrinsicWidth(),
                    thumb.getIntrinsicHeight()));
            progressSeekBar.setThumb(thumb); // 设置拖动按钮
            int start = (int) (getTime() / 1000 * 1000);
            int end = videoView.getDuration() / 1000 * 1000;
            abRangeSeekBar.resetStatus();
            if (start + 2 * 60 * 1000 >= end) {
                abRangeSeekBar.setSelectedMinValue(start);
                abRangeSeekBar.setSelectedMaxValue(end);
            } else {
                abRangeSeekBar.setSelectedMinValue(start);
                abRangeSeekBar.setSelectedMaxValue(start + 2 * 60 * 1000);
            }
            progressHandler.sendEmptyMessage(5);
        } else {
            abLoopEnabled = false;
            progressSeekBar.setEnabled(true);
            progressHandler.removeMessages(5);
            Drawable thumb = getResources().getDrawable(R.drawable.ic_thumb);
            thumb.setBounds(new Rect(0, 0, thumb.getIntrinsicWidth(),
                    thumb.getIntrinsicHeight()));
            progressSeekBar.setThumb(thumb); // 设置拖动按钮
        }
    }

    /**
     * Pulls playback back to the range start when it is past the end or more than one second
     * before the start; the one-second margin lets a seek that lands just short of the start count
     * as inside. With a range of 30,000 to 150,000 ms, position 151,200 seeks and counts one loop,
     * 28,500 seeks without counting, and 29,200 is left alone.
     */
    public final void enforceAbLoop() {
        if (abLoopEnabled) {
            double start = (Double) abRangeSeekBar.getSelectedMinValue();
            double findEnd = (Double) abRangeSeekBar.getSelectedMaxValue();
            // An empty range gives nothing to loop over, so the check is skipped.
            if (start == findEnd) {
                return;
            }
            int now = videoView.getCurrentPosition();
            // Once playback has moved past the start, the seek issued earlier is treated as
            // complete.
            if (now > start) {
                abLoopSeeking = false;
            }
            if (abLoopSeeking) {
                return;
            }
            if (now > (int) findEnd || (now + 1000) < (int) start) {
                abLoopSeeking = true;
                videoView.seekTo((int) start);
                refreshProgress();
                currentTimeText.setText(StringUtils.formatTime((long)start));
                if(now>=(long) findEnd){
                    loopCount++;
                }
            }
        }
    }

    /**
     * With looping on, the top margin lifts the progress bar to line up with the range bar: twice
     * the thumb half height minus one and a half bar heights, for example 2*12 - 4*3/2 = 18 px.
     * Both branches keep 35 dp side margins.
     */
    public final void updateSeekBarMargins() {
        if (abLoopEnabled) {
            // 开启AB循环的时候(抬高进度条)
            FrameLayout.LayoutParams layoutParams = (LayoutParams) progressSeekBar.getLayoutParams();
            layoutParams.leftMargin = DensityUtils.dpToPxAppTruncated(35);
            layoutParams.rightMargin = DensityUtils.dpToPxAppTruncated(35);
            layoutParams.topMargin = (int) (2*abRangeSeekBar.getmThumbHalfHeight()) - abRangeSeekBar.getBarHeight() * 3 / 2;
            progressSeekBar.setLayoutParams(layoutParams);
        } else {
            // 关闭AB循环的时候
            FrameLayout.LayoutParams layoutParams = (LayoutParams) progressSeekBar.getLayoutParams();
            layoutParams.leftMargin = DensityUtils.dpToPxAppTruncated(35);
            layoutParams.rightMargin = DensityUtils.dpToPxAppTruncated(35);
            layoutParams.topMargin = DensityUtils.dpToPxAppTruncated(10);
            progressSeekBar.setLayoutParams(layoutParams);
        }
    }

    /**
     * Each timed info call cancels any pending info fade before scheduling its own timeout.
     */
    public final void showInfoResource(int id, int duration) {
        infoText.setVisibility(View.VISIBLE);
        infoText.setText(id);
        overlayHandler.removeMessages(FADE_OUT_INFO);
        overlayHandler.sendEmptyMessageDelayed(FADE_OUT_INFO, duration);
    }

    /**
     * Cancels any pending fade, so the text stays until another info call or hideInfoText replaces
     * or hides it.
     */
    public final void showInfoPersistentText(String text) {
        infoText.setVisibility(VISIBLE);
        infoText.setText(text);
        overlayHandler.removeMessages(FADE_OUT_INFO);
    }

    public final void showInfoTimed(String info, int timeout) {
        infoText.setVisibility(VISIBLE);
        infoText.setText(info);
        overlayHandler.removeMessages(FADE_OUT_INFO);
        overlayHandler.sendEmptyMessageDelayed(FADE_OUT_INFO, timeout);
    }

    /**
     * Restores the controls hidden for a thumbnail preview. The skip icons, AB, play, teaching and
     * HD controls return only in landscape, teaching and HD only when their flags are set, and the
     * overlay then gets a fresh five-second timeout.
     */
    public final void showControls() {
        thumbnailShown = false;
        if (!portraitScreen) {
            fastBackwardIcon.setVisibility(VISIBLE);
            fastForwardIcon.setVisibility(VISIBLE);
            abButton.setVisibility(VISIBLE);
            playButton.setVisibility(VISIBLE);
            if (teachInfoEnabled) {
                teachInfoText.setVisibility(VISIBLE);
                teachInfoPotText.setVisibility(VISIBLE);
            }
            if (hdEnabled) {
                downHdButton.setVisibility(VISIBLE);
            }
        }
        menuCover.setBackgroundResource(R.drawable.icon_local_cover);
        slowButton.setVisibility(VISIBLE);
        mirrorButton.setVisibility(VISIBLE);

        projectionButton.setVisibility(VISIBLE);
        if (showNextButton) {
            nextLayout.setVisibility(VISIBLE);
        }

        if (showPreviousButton) {
            previousLayout.setVisibility(VISIBLE);
        }
        showOverlay(OVERLAY_TIMEOUT);
    }

    /**
     * Makes the HD button available, though hideViewIfVisible may hide it at once in portrait when
     * teaching info is enabled. The argument is the HD video address, plain or encrypted.
     */
    public void setHD(final String isHD) {
        this.downHdButton.setVisibility(View.VISIBLE);
        this.hideViewIfVisible(this.downHdButton);

        this.downHdButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Logged-out users are sent to the login page. For logged-in users, an address
                // that does not look like an http URL is decrypted first; the result is passed to
                // onInfoChanged and the activity is finished. Both paths send the same click
                // event, with p_vip 0 or 1.
                if (!AccountUtils.isLogin()) {
                    HashMapReplaceNull analysisMap = new HashMapReplaceNull();
                    analysisMap.put("event_id", "e_upgrade_definition_ck");
                    analysisMap.put("p_type", "2");
                    analysisMap.put("p_vip", "0");
                    analysisMap.put("p_vid", videoId);
                    EventReporter.sendEvent(analysisMap);
                    NavigationUtils.startLoginPage(context);
                } else {
                    HashMapReplaceNull analysisMap = new HashMapReplaceNull();
                    analysisMap.put("event_id", "e_upgrade_definition_ck");
                    analysisMap.put("p_type", "2");
                    analysisMap.put("p_vip", "1");
                    analysisMap.put("p_vid", videoId);
                    EventReporter.sendEvent(analysisMap);
                    String videoUrl = isHD;
                    String videoNoEncryUrl = "";
                    if (!StringUtils.isHttpUrl(videoUrl)) {// 不是以http打头，则属于加密过的
                        videoNoEncryUrl = AesCipher.decryptDefault(videoUrl);
                    } else {
                        videoNoEncryUrl = videoUrl;
                    }

                    onInfoChanged(videoNoEncryUrl);
                    ((Activity) context).finish();
                }
            }
        });

        this.hdEnabled=true;
    }

    public void setShowCropBtn(boolean b) {
        showCropBtn=b;
    }

    public void setPlaySeepdModle(VideoPlaySpeedModel vModle){
        this.playSpeedModel=vModle;
    }

    /**
     * Dispatches panel clicks by view id, after passing the clicked view to ViewUtils.disableView.
     */
    public class ControlClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            ViewUtils.disableView(v);
            if (v.getId() == R.id.tv_back) {
                //
            } else if (v.getId() == R.id.player_play) {
                //播放暂停
                reportPlayPauseClick();
                togglePlayPause();
            } else if (v.getId() == R.id.tvMirror){
                ViewUtils.disableView(v);
                String p_type=mirrorMode?"2":"1";
                EventReporter.reportEventWithType("e_mirror_button_ck",p_type);//统计
                // Turning mirroring on is skipped while the activity is finishing; turning it off
                // is not.
                if(!mirrorMode){
                    if(((BaseActivity)context).isFinishing()){
                        return;
                    }
                    toggleMirrorMode();
                }else{
                    toggleMirrorMode();
                }
            }
            else if (v.getId() == R.id.tvslower) {
                ViewUtils.disableView(v);
                String p_type=slowMode?"2":"1";
                EventReporter.reportEventWithType("e_slow_button_ck",p_type);//统计
                // Slow mode turns on only when slowLocked is true; leaving slow mode always works.
                if (!slowMode) {
                    if (slowLocked) {
                        toggleSlowSpeed();
                    }
                }else{
                    toggleSlowSpeed();
                }
            } else if (v.getId() == R.id.tvAB) {
                toggleAbLoop();
            } else if (v.getId() == R.id.player_overlay_forward) {
                // The 10-second skip buttons go through seekToPosition, so the A–B range and the
                // video bounds still apply.
                seekToPosition((int) (videoView.getCurrentPosition() + 10000));
                EventReporter.reportEvent2("e_downpage_video_fast_forward_ck");
            } else if (v.getId() == R.id.player_overlay_backward) {
                seekToPosition((int) (videoView.getCurrentPosition() - 10000));
                EventReporter.reportEvent2("e_downpage_video_back_off_ck");
            }
            else if (v.getId() == R.id.ll_local_next) {
                //下一集
                switchingVideo=false;
                // Reports the click, then emits 1 to the playlist subscribers; the previous button
                // below does the same with 2.
                EventReporter.reportEventWithType("e_downpage_video_next_button_click","2");
                playlistSubject.onNext(1);
            }
            else if (v.getId() == R.id.ll_local_previous) {
                //上一集
                switchingVideo=false;
                EventReporter.reportEventWithType("e_downpage_video_next_button_click","1");
                playlistSubject.onNext(2);
            }
        }
    }

    /**
     * videoView.toggleMirror flips the picture in both branches, so mirrorMode must stay in step
     * with the view's real state. The report sends p_type 1 for on and 2 for off, with the
     * position in whole seconds and whether the player is fullscreen.
     */
    public final void toggleMirrorMode() {
        String p_type;
        if (!mirrorMode) {
            mirrorMode = true;
            showInfoTimed("镜面播放", 1000);
            mirrorButton.setStrokeColor(Color.parseColor("#FE4545"));
            mirrorButton.setTextColor(Color.parseColor("#FE4545"));
            videoView.toggleMirror();
            p_type="1";
        } else {
            mirrorMode = false;
            showInfoTimed("正常播放", 1000);
            mirrorButton.setStrokeColor(Color.parseColor("#ffffff"));
            mirrorButton.setTextColor(Color.parseColor("#ffffff"));
            videoView.toggleMirror();
            p_type="2";
        }
        HashMapReplaceNull analysisMap = new HashMapReplaceNull();
        analysisMap.put("c_page","P047");
        analysisMap.put("p_type",p_type);
        analysisMap.put("p_vid",videoId);
        analysisMap.put("p_stime",videoView.getCurrentPosition()/1000);
        if (portraitScreen){
            //竖屏
            analysisMap.put("p_is_fullscreen","0");
        }else {
            //全屏
            analysisMap.put("p_is_fullscreen","1");
        }
        EventReporter.reportEventWithParams("e_play_mirror_ck", analysisMap);
    }

    /**
     * Reports only while playing, so it must run before togglePlayPause pauses the video.
     */
    public final void reportPlayPauseClick() {
        if (videoView.isPlaying()) {
            //  播放状态下才统计   platform type 2是竖屏，1是横屏
            HashMapReplaceNull dataMap = new HashMapReplaceNull();
            dataMap.put("p_source", 3);
            dataMap.put("event_id","e_play_pause_click");
            if(portraitScreen){
                dataMap.put("p_type", 2);
            }else{
                dataMap.put("p_type", 1);
            }
            EventReporter.sendEvent(dataMap);

        }
    }

    /**
     * Pausing also sends any collected play points through reportPlayPoints.
     */
    public final void togglePlayPause() {
        if (videoView.isPlaying()) {
            //暂停
            videoView.pause();
            pausedByUser = true;
            isPlaying = false;
            playButton.setImageResource(R.drawable.btn_play);
            reportPlayPoints();
        } else {
            //开始播放
            videoView.start();
            isPlaying = true;
            pausedByUser = false;
            playButton.setImageResource(R.drawable.btn_pause);
        }
    }

    /**
     * Slow is 0.37 with useAltSlowSpeed and 0.5 without; normal is always 1.0. p_stime is whole
     * seconds, truncated.
     */
    public final void toggleSlowSpeed() {
        String p_type;
        if (!slowMode) {
            slowMode = true;
            showInfoTimed("慢速播放", 1000);
            slowButton.setStrokeColor(Color.parseColor("#FE4545"));
            slowButton.setTextColor(Color.parseColor("#FE4545"));
            videoView.setSpeed(useAltSlowSpeed?0.37f:0.5f);
            p_type="1";
        } else {
            slowMode = false;
            showInfoTimed("正常播放", 1000);
            slowButton.setStrokeColor(Color.parseColor("#FFFFFF"));
            slowButton.setTextColor(Color.parseColor("#FFFFFF"));
            videoView.setSpeed(1.0f);
            p_type="2";
        }
        HashMapReplaceNull analysisMap = new HashMapReplaceNull();
        analysisMap.put("c_page","P047");
        analysisMap.put("p_type",p_type);
        analysisMap.put("p_vid",videoId);
        analysisMap.put("p_stime",videoView.getCurrentPosition()/1000);
        if (portraitScreen){
            //竖屏
            analysisMap.put("p_is_fullscreen","0");
        }else {
            //全屏
            analysisMap.put("p_is_fullscreen","1");
        }
        analysisMap.put("p_throwing_screen",0);
        EventReporter.reportEventWithParams("e_play_slow_ck", analysisMap);
    }

    /**
     * Logs an A–B button action. State 1 sends the current position as start time with a zero
     * range, states 3 and 4 send zeros, and other states such as 2 send the selected range in
     * milliseconds with a zero start time.
     */
    public final void sendPlayEvent(int state){
        long begin = abRangeSeekBar.getSelectedMinValue().longValue();
        long end = abRangeSeekBar.getSelectedMaxValue().longValue();
        long startTime=0;//开始时间
        if(state==1) {
            //开启
            startTime=videoView.getCurrentPosition();
            begin=0;
            end=0;
        }
        if(state ==3||state ==4) {
            //拖动片段
            begin=0;
            end=0;
        }
        DancePlayEventLog.logCircleButtonClick(state,videoId,"1",startTime,begin,end);
    }

    /**
     * Acts only when teaching info is enabled and the view is visible; the view is recorded once
     * in hiddenViews and hidden only in portrait.
     */
    public final void hideViewIfVisible(View invisibleView) {
        if (teachInfoEnabled && invisibleView.getVisibility() == VISIBLE) {
            if (!hiddenViews.contains(invisibleView)) {
                hiddenViews.add(invisibleView);
            }
            if(portraitScreen){
                //竖屏不显示
                invisibleView.setVisibility(GONE);
            }
        }
    }

    /**
     * Disposes the timer and clears the field, which lets startLoopTimer start a new one later.
     */
    public final void cancelLoopTimer(){
        Disposable loopDisposable = this.loopDisposable;
        if (loopDisposable != null) {
            loopDisposable.dispose();
            this.loopDisposable = null;
        }
    }

    /**
     * Nothing is sent when no playing second was counted. playCount is the number of timer ticks
     * seen while playing, which with the one-second timer equals seconds played; loopCount counts
     * the returns to the start made by enforceAbLoop.
     */
    public final void reportLoopStats() {
        if(playCount==0) return;
        HashMap analysisMap = new HashMapReplaceNull();
        analysisMap.put("event_id", "e_circle_details");
        analysisMap.put("p_nth", "-1");
        analysisMap.put("p_name", "-1");
        // 播放时长单位：s
        analysisMap.put("p_time", playCount);
        //循环次数
        analysisMap.put("p_cv",loopCount);
        analysisMap.put("p_source",1);
        analysisMap.put("p_vid",videoId);
        EventReporter.sendEvent(analysisMap);
    }


    /**
     * The fade animation plays only if the text is visible; either way the text becomes INVISIBLE,
     * so it keeps its layout space.
     */
    public final void hideInfoText() {
        if (infoText.getVisibility() == View.VISIBLE) {
            infoText.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
        }
        infoText.setVisibility(View.INVISIBLE);

    }

    /**
     * Handles player event messages through a weak reference to the controller, returning early
     * once it is gone. Code 260 re-shows the overlay and unknown codes are logged; after the
     * switch, every message, whatever its code, toggles play and pause.
     */
    public static class PlayerEventHandler extends WeakHandler<MenuController> {
        public PlayerEventHandler(MenuController owner) {
            super(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            MenuController menu = getOwner();
            if (menu == null) return;

            switch (msg.getData().getInt("event")) {
                case PLAY_START:
                case PLAY_PAUSE:
                case PLAY_COMPLETE:
                case 268:
                    break;
                case 260:
                    menu.showOverlay(OVERLAY_TIMEOUT);
                    break;
                case 261:
                case 262:
                    break;
                default:
                    Log.e("MenuController", String.format("Event not handled (0x%x)", msg.getData().getInt("event")));
                    break;
            }
            menu.togglePlayPause();
        }
    }

    /**
     * Runs the overlay timers through a weak reference to the controller, doing nothing once it is
     * gone.
     */
    public static class OverlayHandler extends WeakHandler<MenuController> {
        public OverlayHandler(MenuController owner) {
            super(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            MenuController overlay = getOwner();
            if (overlay == null) return;

            switch (msg.what) {
                case FADE_OUT:
                    overlay.hideOverlay(false);
                    break;
                // While the bar is dragged, the texts refresh but the bar is not moved under the
                // finger. The next tick is aimed at the next whole second, so at 12,340 ms the
                // delay is 660 ms. Ticks stop once isAutoHideEligible is false, and showOverlay
                // starts them again.
                case SHOW_PROGRESS:
                    int time = overlay.updateTimeDisplay(!overlay.seeking);

                    AppLogger.debugWithTag("handler_SHOW_PROGRESS", time + "--time-");

                    if (overlay.isAutoHideEligible()) {
                        msg = obtainMessage(SHOW_PROGRESS);
                        sendMessageDelayed(msg, 1000 - (time % 1000));
                    }
                    break;
                case FADE_OUT_INFO:
                    overlay.hideInfoText();
                    break;
            }
        }
    }


    /**
     * True only when nothing is being dragged, the overlay is up and the video is playing;
     * OverlayHandler uses it to keep the once-a-second refresh going.
     */
    public final boolean isAutoHideEligible() {
        return !seeking && overlayVisible && videoView.isPlaying();
    }

    /**
     * Drops the reference after dismissing, so repeated calls do nothing.
     */
    public final void dismissSlowPopup() {
        if (slowPopup != null) {
            slowPopup.dismissPopup();
            slowPopup = null;
        }
    }


    /**
     * Brightness changes by 7% of full for a drag across the shorter screen side, with an upward
     * drag making it brighter, and stays between 0.01 and 1. For example, with a 1080 px side a
     * 540 px upward drag adds 0.035. The shown value is brightness times 15 rounded, so 0.5 shows
     * 8.
     */
    public final void adjustBrightness(float deltaY) {
        if (brightnessNeedsInit)
            readSystemBrightness();
        touchMode = 2;
        float d = -deltaY / displayMinSize * 0.07f;
        WindowManager.LayoutParams lp = ((Activity) context).getWindow()
                .getAttributes();
        lp.screenBrightness = Math.min(Math.max(lp.screenBrightness + d, 0.01f), 1f);
        ((Activity) context).getWindow().setAttributes(lp);
        showInfoTimed(context.getString(R.string.brightness) + "\u00a0" + Math.round(lp.screenBrightness * 15), 1000);
    }

    /**
     * Copies the system brightness, 0 to 255, into the window as a fraction, so 128 becomes about
     * 0.502; if it cannot be read, the window uses 0.01. Either way the flag is cleared, so this
     * runs once.
     */
    public final void readSystemBrightness(){
        float sysScreenBrightness;
        try {
            int sys = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
            sysScreenBrightness = (sys/255.0f);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            sysScreenBrightness = 0.01f;
        } catch (Exception e){
            e.printStackTrace();
            sysScreenBrightness = 0.01f;
        }

        WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
        lp.screenBrightness = sysScreenBrightness;
        ((Activity)context).getWindow().setAttributes(lp);
        brightnessNeedsInit = false;
    }

    /**
     * Builds the gesture controller on the progress area and routes its callbacks to this panel.
     * Taps toggle the overlay, seek drags update the bar and preview, a finished drag seeks, and
     * fast play switches between 2x and normal speed.
     */
    public final void initGestureHandler(View rootView) {
        progressGestureHandler = new PlayerGestureController(this.context, (ViewGroup) rootView.findViewById(R.id.rl_video_progress), new PlayerGestureController.PlayerGestureCallback() {
            @Override
            public void onTap() {
                //点击屏幕
                if (!overlayVisible) {
                    showOverlay(OVERLAY_TIMEOUT);
                }
                else{
                    hideOverlay(true);
                }
            }

            // Marks a pending seek and jumps to the dropped position; with the always-enabled flag
            // the preview closes and the drag state is cleared.
            @Override
            public void onSeekEnd(int position, int duration) {
                pendingSeek = true;
                videoView.seekTo(position);
                if(ABParamManager.isAlwaysEnabled()){
                    resetThumbnailState();
                    seeking = false;
                }
            }

            // Under the default-enabled flag, the bar and time text follow the drag only while
            // looping, and only when the position lies strictly inside the range; without that
            // flag they always follow it.
            @Override
            public void onSeeking(int position) {
                if(ABParamManager.isEnabledByDefault()){
                    if(abLoopEnabled){
                        double start= (Double) abRangeSeekBar.getSelectedMinValue();
                        double end= (Double) abRangeSeekBar.getSelectedMaxValue();
                        double seekPosition=(double) position;
                        if(seekPosition>start&&seekPosition<end){
                            progressSeekBar.setProgress(position);
                            currentTimeText.setText(StringUtils.formatTime(position));
                        }
                    }
                }else{
                    progressSeekBar.setProgress(position);
                    currentTimeText.setText(StringUtils.formatTime(position));
                }

                if(ABParamManager.isAlwaysEnabled()){
                    seeking = true;
                    showProgressChangePreview(position);
                }
            }

            @Override
            public void onShowInfo(String message, int duration) {
                showInfoTimed(message, duration);
            }

            // Fast play cancels slow mode and resets its button colours and label before setting
            // 2x; releasing returns to 1x, not to any earlier slow speed.
            @Override
            public void onFastPlay(boolean fast) {
                if (fast) {
                    //倍速播放，取消慢速播放
                    slowMode = false;
                    speedState = 2;
                    slowButton.setStrokeColor(Color.parseColor("#FFFFFF"));
                    slowButton.setTextColor(Color.parseColor("#FFFFFF"));
                    slowButton.setText("倍速");
                    videoView.setSpeed(2.0f);
                } else {
                    videoView.setSpeed(1.0f);
                }
            }
        });

        progressGestureHandler.setMode(1);
    }

    /**
     * Always posts one SHOW_PROGRESS, so the texts refresh and the per-second ticks restart. The
     * first show reveals header, bottom bar and cover, sets the previous and next buttons, and
     * reports which are displayed: 3 for both, 2 for next only, 1 for previous only, and nothing
     * when both are off. A timeout of 0 schedules no fade and leaves any pending one in place.
     */
    public void showOverlay(int timeout) {
        overlayHandler.sendEmptyMessage(SHOW_PROGRESS);
        if (!overlayVisible) {
            overlayVisible = true;
            overlayHeader.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(VISIBLE);
            if (showNextButton && showPreviousButton) {
                EventReporter.reportEventWithType("e_downpage_video_next_button_display","3");
            } else if (showNextButton) {
                EventReporter.reportEventWithType("e_downpage_video_next_button_display","2");
            } else if (showPreviousButton) {
                EventReporter.reportEventWithType("e_downpage_video_next_button_display","1");
            }
            if (showPreviousButton) {
                previousLayout.setVisibility(VISIBLE);
            } else {
                previousLayout.setVisibility(GONE);
            }
            if (showNextButton) {
                nextLayout.setVisibility(VISIBLE);
            } else {
                nextLayout.setVisibility(GONE);
            }
            menuCover.setVisibility(VISIBLE);
        }
        Message msg = overlayHandler.obtainMessage(FADE_OUT);
        if (timeout != 0) {
            overlayHandler.removeMessages(FADE_OUT);
            overlayHandler.sendMessageDelayed(msg, timeout);
        }
    }

    /**
     * Stops the progress ticks and hides the bars in one step; a user tap hides them at once,
     * while a timeout fade animates the header and bottom bar first.
     */
    public void hideOverlay(boolean fromUser) {
        if (overlayVisible) {
            overlayHandler.removeMessages(SHOW_PROGRESS);
            if (!fromUser) {
                overlayHeader.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
                bottomLayout.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
            }
            overlayHeader.setVisibility(INVISIBLE);
            bottomLayout.setVisibility(INVISIBLE);
            previousLayout.setVisibility(GONE);
            nextLayout.setVisibility(GONE);
            backwardButton.setVisibility(GONE);
            forwardButton.setVisibility(GONE);
            menuCover.setVisibility(GONE);
            overlayVisible = false;
        }
    }

    /**
     * Requests the frame at the position rounded down to a multiple of the step size in seconds;
     * Glide takes the frame time in microseconds. For example, 83,500 ms with a step of 1 gives 83
     * s, requested as 83,000,000 µs. The current image stays as placeholder so the preview does
     * not go blank while loading.
     */
    public final void loadThumbnail(int progress){

        int timeInSeconds = progress  / 1000;
        int thumbStepTime = this.thumbStepSeconds;
        int limitTime = (timeInSeconds  / thumbStepTime * thumbStepTime);
        Glide
                .with(context)
                .load(videoPath)
                .apply(new RequestOptions()
                        .frame(limitTime * 1000000L)
                        .skipMemoryCache(true)
                        .placeholder(thumbnailView.getDrawable())
                        .error(R.drawable.thumail_prload)
                        .override(480, 270)
                        .centerCrop())
                .into(thumbnailView);

    }

    /**
     * Closes the preview, restores the controls only if the preview hid them, and clears pending
     * subscriptions. It also resets pendingProgress, so the next preview again needs two nearby
     * positions before it opens.
     */
    public final void resetThumbnailState(){
        thumbnailLayout.setVisibility(View.GONE);
        if(this.thumbnailShown) {
            this.showControls();
        }
        if(disposables.size() > 0) {
            this.disposables.clear();
        }
        this.pendingProgress = 0;
    }

    /**
     * Hides every control except the progress area for a drag preview, with the landscape-only
     * controls touched only in landscape. It marks the overlay as not visible so
     * showProgressChangePreview runs showOverlay(0), and sets thumbnailShown so
     * resetThumbnailState knows to restore the controls.
     */
    public final void hideControlsForProgress(){
        if(!portraitScreen){
            fastBackwardIcon.setVisibility(INVISIBLE);
            fastForwardIcon.setVisibility(INVISIBLE);
            abButton.setVisibility(INVISIBLE);
            feedbackView.setVisibility(GONE);
            playButton.setVisibility(INVISIBLE);
            downHdButton.setVisibility(GONE);
            if(ABParamManager.isAlwaysOn()){
                dismissSlowPopup();
            }
        }

        menuCover.setBackgroundResource(R.drawable.icon_local_cover_progress);
        overlayHeader.setVisibility(INVISIBLE);
        backwardButton.setVisibility(View.GONE);
        forwardButton.setVisibility(View.GONE);
        slowButton.setVisibility(INVISIBLE);
        mirrorButton.setVisibility(INVISIBLE);
        projectionButton.setVisibility(INVISIBLE);
        if(teachInfoEnabled){
            teachInfoText.setVisibility(GONE);
            teachInfoPotText.setVisibility(GONE);
        }


        overlayVisible = false;
        thumbnailShown = true;
    }

    /**
     * Posts FADE_OUT_INFO with no delay, so the info text hides on the next handler turn; the
     * overlay keeps its own fade timer.
     */
    public void scheduleHideOverlay(){
        scheduleHideOverlayDelayed(0);
    }

    public final void scheduleHideOverlayDelayed(int delay){
        overlayHandler.sendEmptyMessageDelayed(FADE_OUT_INFO, delay);
    }

    public final void onInfoChanged(String url){

    }

    /**
     * Reads the music stream range and level, sizes the volume bar, and makes hardware volume keys
     * control the music stream while this activity is in front. When the volume is zero, a hint
     * toast appears after one second.
     */
    public final void initVolume() {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC); // 获取声音最大值
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);// 获取当前声音条的值

        volumeSeekBar.setMax(maxVolume);
        updateVolumeUi();
        ((Activity) context).setVolumeControlStream(AudioManager.STREAM_MUSIC);
        if (currentVolume == 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.getInstance().showSafeToast(MenuController.this.context.getApplicationContext(),"调大音量才能听到声音哦~");
                }
            }, 1000);
        }
    }

    /**
     * Five-second skips go through seekToPosition, so the range and video bounds apply.
     */
    public final void onRewindClick(View v) {
        seekToPosition((int) (videoView.getCurrentPosition() - 5000));
        EventReporter.reportEvent2("e_downpage_video_back_off_ck");
    }

    public final void onForwardClick(View v) {
        seekToPosition((int) (videoView.getCurrentPosition() + 5000));
        EventReporter.reportEvent2("e_downpage_video_fast_forward_ck");
    }

    public long getRunTime(){
        return runTime;
    }

    /**
     * A run time of zero starts a new session with a fresh id; any call also marks playback as
     * running.
     */
    public void setRunTime(long time){
        runTime = time;
        isPlaying = true;
        if(runTime == 0){
            sessionId = System.currentTimeMillis() + "";
        }
    }

    public String getSessionId(){
        return sessionId;
    }

    /**
     * Timer tick that counts a second only while the video is actually playing.
     */
    public final void onPlaybackTick(Long aLong) {
        if (videoView.isPlaying()) {
            playCount++;
        }
    }

    /**
     * Starts at most one timer. Ticks begin at once and repeat every second on the main thread,
     * ticks that arrive too fast are dropped, and the subscription ends with the activity's scope
     * through AutoDisposeUtils. The context must be a BaseActivity.
     */
    public final void startLoopTimer(){
        if(loopDisposable != null){return;}
        loopDisposable = Flowable.interval(0L,1000L, TimeUnit.MILLISECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtils.<Long>scopeAutoDispose((BaseActivity) context))
                .subscribe(this::onPlaybackTick);
    }

    /**
     * Clamps a target in milliseconds before seeking. With looping, a target at or before the
     * range start goes to the start, and one at or past the end wraps to the start. Without
     * looping, the bounds are 0 and the bar maximum, and a target at or past the maximum goes to
     * 0. For example, with a range of 30,000 to 150,000, a target of 155,000 seeks to 30,000.
     */
    public void seekToPosition(int position) {
        if (abLoopEnabled) {
            double left = (Double) abRangeSeekBar.getSelectedMinValue();
            double right = (Double) abRangeSeekBar.getSelectedMaxValue();
            if (position <= (long) left)
                position = (int) left;
            if (position >= (int) right)
                position = (int) left;
        } else {
            double left = 0;
            double right = progressSeekBar.getMax();
            if (position <= (long) left)
                position = (int) left;
            if (position >= (int) right)
                position = (int) left;
        }
        videoView.seekTo(position);
        showOverlay(OVERLAY_TIMEOUT);
    }

    /**
     * Sets the volume to the level at touch down plus a drag-scaled step, clamped between 0 and
     * the maximum; a drag across the shorter screen side spans the whole range. For example, with
     * maximum 15 and a 1080 px side, a 216 px upward drag adds 3, taking 5 to 8. A step of zero
     * changes nothing.
     */
    public final void adjustVolume(float deltaY) {
        int i = (int) (-deltaY / displayMinSize * maxVolume); // 滑动的距离占全屏的比值与最大音量的乘积

        int v = (int) Math.min(Math.max(startVolume + i, 0), maxVolume); // 根据滑动的距离算出对应的音量
        new StringBuilder().append("delta").append(i);
        if (i != 0) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, v, 0); // 设置系统音量值
            getAudioValue();// 设置音量view
        }
    }

    /**
     * Ignores the move when it is too vertical (ratio over 0.5), shorter than 1 cm, or when
     * another gesture mode already owns the touch. A distance of d cm gives a jump of 3000 +
     * 600000*(d/8)^4 ms with d's sign, so 2 cm jumps 5,343 ms and 4 cm jumps 40,500 ms, clamped to
     * the start and end of the video.
     */
    public final void handleSeekGesture(float verticalCoef, float horizontalDistanceCm, boolean endGesture) {
        // 设置横向快退快进
        if (verticalCoef > 0.5 || Math.abs(horizontalDistanceCm) < 1) {
            return;
        }
        if (this.touchMode != MotionEvent.ACTION_DOWN && this.touchMode != 3) {
            return;
        }
        this.touchMode = 3;
        if (!overlayVisible) // 如果还没显示出来，则显示出来
            showOverlay(OVERLAY_TIMEOUT);
        long length = videoView.getDuration();
        long jumpTo = getTime();

        // 左右滑动的距离决定快退快进的速度（seekPx）
        // 计算快进还是快退：s大于0快进小于0快退
        int s = (int) Math.signum(horizontalDistanceCm);
        double p = Math.pow(horizontalDistanceCm / 8, 4) * 600000;
        int seekPx = (int) (s * (3000 + p));
        if(seekPx>0) {
            if (seekPx + jumpTo > length) {//如果跳转超过视频总时长，则跳到视频末尾
                seekPx = (int) (length - jumpTo);
            }
        }
        if(seekPx < 0) {
            if (seekPx + jumpTo < 0) {//如果跳转时长小于0，则跳到视频初
                seekPx = (int)(0-jumpTo);
            }
        }
        jumpTo += seekPx;

        // Only the final move seeks. With looping, a target at or before the range start cancels
        // the seek, and one at or past the end wraps to the start.
        if (endGesture && length > 0) {
            pendingSeek = true;
            if (this.abLoopEnabled) {
                double start = (Double) abRangeSeekBar.getSelectedMinValue();
                double end = (Double) abRangeSeekBar.getSelectedMaxValue();
                if (jumpTo <= (long) start) { return; }
                if (jumpTo >= (long) end) jumpTo = (long) start;
            }
            videoView.seekTo((int) jumpTo);
            seekTarget = touchStartPosition + seekPx;
        }
        // A duration of zero or less is shown as an unseekable stream instead of the target time.
        if (length > 0)
            showInfoTimed(String.format("%s (%s)", StringUtils.formatTime(jumpTo), StringUtils.formatTime(length)),
                    1000);
        else
            showInfoResource(R.string.unseekable_stream, 1000);
    }

    /**
     * Touches go to the gesture controller when it exists; the manual handling below runs only
     * while it is null. It measures the vertical and horizontal distance from the down point,
     * their ratio, and the horizontal distance in centimetres from the screen's horizontal dpi.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (progressGestureHandler != null) {
            return progressGestureHandler.handleTouch(event);
        }
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        float x = event.getRawY() - touchStartY; // 垂直方向滑动的距离
        float y = event.getRawX() - touchStartX; // 水平方向滑动的距离
        float coef = Math.abs(x/y);
        float xgesturesize = ((y / dm.xdpi) * 2.54f);
        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN: // Audio
                touchStartY = event.getRawY(); // 记录手指按下屏幕时的纵坐标
                startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC); // 获取系统当前音量
                touchMode =0;

                //记录屏幕的绝对横坐标
                touchStartX = event.getRawX();

                touchStartPosition = videoView.getCurrentPosition();
                new StringBuilder().append("mTouchX:").append(touchStartX);
                new StringBuilder().append("mVol:").append(startVolume);
                break;

            case MotionEvent.ACTION_MOVE:// 手指在屏幕上滑动

                new StringBuilder().append("coef:").append(coef);
                new StringBuilder().append("mTouchX:").append(touchStartX);
                new StringBuilder().append("mEnableBrightnessGesture:true")
                        .append(dm.widthPixels / 2);

                // A ratio above 2 means a mostly vertical drag: the right half of the screen
                // changes the volume and the left half the brightness.
                if (coef > 2) { // 如果coef较大，证明是上下方向手势
                    new StringBuilder().append("true ").append(touchStartX).append(" ").append(dm.widthPixels / 2);
                    if (touchStartX > dm.widthPixels / 2) { // 右半屏,手势只支持音量调节
                        adjustVolume(x);
                    } else { // 左半屏
                        adjustBrightness(x);
                    }
                    if (ScreenUtils.isCompatibleDevice()) {
                        showOverlay(OVERLAY_TIMEOUT); // 拖动音量条和亮度条的时候，更新界面，提示音量值，亮度值改变
                    }
                }
                handleSeekGesture(coef, xgesturesize, false);
                break;
            // Still being in mode 0 at lift means no gesture claimed the touch, so it counts as a
            // tap and toggles the overlay; the seek gesture is then finished with endGesture true.
            case MotionEvent.ACTION_UP:
                // Seek
                if (touchMode == MotionEvent.ACTION_DOWN) {
                    //点击屏幕时，如果当前可见状态，则隐藏；如果当前不可见状态，则显示
                    if (!overlayVisible) {
                        showOverlay(OVERLAY_TIMEOUT);
                    }
                    else {
                        hideOverlay(true);
                    }
                }
                handleSeekGesture(coef, xgesturesize, true);
                break;
        }
        return true;
    }

    public void setVideo_path(String url) {
        videoPath = url;
    }

    /**
     * Sends the collected play points only when reporting is on and the list is not empty, as
     * comma-separated numbers without brackets or spaces, so [1200, 3400] becomes "1200,3400".
     * setPlaySeepdModle must have been called first, because f_module is read from that model. The
     * list is cleared after sending.
     */
    public void reportPlayPoints(){
        AppLogger.infoWithTag("MenuController","sendPlayPoints: reportPlayPoint = " +reportPlayPoint+ "  "+ playPoints.toString());
        if(playPoints.isEmpty() || !reportPlayPoint ) return;
        reporting = true;
        HashMapReplaceNull analysisMap = new HashMapReplaceNull();
        analysisMap.put("event_id","e_video_hot_ck");
        analysisMap.put("vid",videoId);
        analysisMap.put("f_module",playSpeedModel.f_module);
        analysisMap.put("vid_len",playPoints.toString().replace("[","").replace("]","").replaceAll(" ",""));
        EventReporter.sendEvent(analysisMap);
        playPoints.clear();
        reporting = false;
    }

    public void setTitle(String name) {
        this.title=name;
        titleText.setText(name);
    }

    public void setVideoTeachLoop(Boolean teachLoop) {
        videoTeachLoop = teachLoop;
    }

    public void setFpage(String fpage) {
        this.fpage = fpage;
    }

    public void setIsPlaying(boolean play) {
        this.isPlaying=play;
    }

    public void setMenuStateListener(MenuStateListener listener) {
    }

    public void setOptionClickListener(OptionClickListener listener) {
    }

    public void setOverlayVisibleListener(OverlayVisibleListener listener) {
    }

    public void setPortraitScreen(boolean portrait) {
        portraitScreen = portrait;
    }

    public void setReportPlayPoint(boolean report) {
        reportPlayPoint = report;
    }

    public void setTouchActionInterceptor(TouchActionInterceptor interceptor) {
    }

    public void setVideoCropLister(VideoCropListener listener) {
    }

    public void setOldActivity(String name) {
        oldActivityName=name;
    }

    /**
     * Shows the stored volume as a whole percentage of the maximum; maxVolume must be set first,
     * as initVolume does.
     */
    public final void updateVolumeUi() {
        volumeSeekBar.setProgress(currentVolume);
        volumeText.setText(currentVolume * 100 / maxVolume
                + " %");

    }

    /**
     * Empty interfaces taken by the listener setters above.
     */
    public interface MenuStateListener { }

    public interface OverlayVisibleListener { }

    public interface TouchActionInterceptor { }

    public interface OptionClickListener { }

    public interface VideoCropListener { }
}
