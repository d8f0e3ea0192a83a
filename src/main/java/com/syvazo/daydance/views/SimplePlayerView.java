package com.syvazo.daydance.views;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.ixdatia.datasdk.model.PlayUrl;
import com.syvazo.basic.utils.DurationFormatUtils;
import com.syvazo.daydance.R;
import com.syvazo.daydance.databinding.LayoutSimplePlayerBinding;

import java.util.ArrayList;
import java.util.List;

import app.player.MediaPlayerDelegate;
import app.startup.TaggedValue;
import imageloader.ImageLoader;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * A player for one video: a cover until the first frame, play/pause, a buffering spinner, a seek
 * bar and the times. addVideoUrl hands it the video's play urls (one per definition); the first
 * one with a url is played, through the shared player and the video cache.
 */
public class SimplePlayerView extends FrameLayout {
    private static final long PROGRESS_INTERVAL_MS = 500L;

    private final LayoutSimplePlayerBinding binding;
    private final MediaPlayerDelegate player = new MediaPlayerDelegate();
    private final List<PlayUrl> urls = new ArrayList<>();
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    private String playingUrl;
    private boolean trackingTouch;

    private final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    public SimplePlayerView(Context context) {
        this(context, null);
    }

    public SimplePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimplePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutSimplePlayerBinding.inflate(LayoutInflater.from(context), this);
        binding.bufferProgressBar.setVisibility(GONE);
        binding.playBufferProgress.setVisibility(GONE);
        binding.ivCover.setVisibility(GONE);
        binding.ivBack.setVisibility(GONE);
        binding.playScreenSizeBtn.setVisibility(GONE);
        binding.tvVideoMax.setVisibility(GONE);

        binding.videoTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                player.setSurface(binding.videoTextureView.getSurface());
                playFirstUrl();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                player.pause();
                player.setSurface(null);
                playingUrl = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });

        OnClickListener toggle = v -> togglePlay();
        binding.btnPlay.setOnClickListener(toggle);
        binding.ivPlayCenter.setOnClickListener(toggle);
        binding.skbProgress.setMax(1000);
        binding.skbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                trackingTouch = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                trackingTouch = false;
                long duration = player.getDuration();
                if (duration > 0) {
                    player.seekTo(duration * seekBar.getProgress() / seekBar.getMax());
                }
            }
        });
        showPlayButtons(false);
    }

    /**
     * Adds play urls. The first url is played as soon as the texture is ready.
     */
    public void addVideoUrl(List<PlayUrl> playUrls) {
        if (playUrls != null) {
            urls.addAll(playUrls);
        }
        playFirstUrl();
    }

    /**
     * Shows pic over the video until its first frame is drawn.
     */
    public void showCover(String pic) {
        binding.ivCover.setVisibility(VISIBLE);
        ImageLoader.loadCover(getContext(), pic).into(binding.ivCover);
    }

    private void playFirstUrl() {
        if (playingUrl != null || !binding.videoTextureView.isTextureAvailable()) {
            return;
        }
        for (PlayUrl playUrl : urls) {
            if (playUrl != null && !TextUtils.isEmpty(playUrl.url)) {
                if (player.setVideoPath(playUrl.url)) {
                    playingUrl = playUrl.url;
                    binding.bufferProgressBar.setVisibility(VISIBLE);
                }
                return;
            }
        }
    }

    private void togglePlay() {
        if (player.isPlaying()) {
            player.saveProgress();
            showPlayButtons(false);
        } else if (player.canPause()) {
            player.start();
            showPlayButtons(true);
        } else {
            playingUrl = null;
            playFirstUrl();
        }
    }

    private void showPlayButtons(boolean playing) {
        binding.btnPlay.setImageResource(playing ? R.drawable.icon_pause : R.drawable.icon_play);
        binding.ivPlayCenter.setImageResource(R.drawable.icon_daping_play);
        binding.ivPlayCenter.setVisibility(playing ? GONE : VISIBLE);
    }

    private void onState(TaggedValue state) {
        switch (state.code) {
            case 2:
                // First frame drawn.
                binding.ivCover.setVisibility(GONE);
                binding.bufferProgressBar.setVisibility(GONE);
                break;
            case 3:
                binding.bufferProgressBar.setVisibility(Boolean.TRUE.equals(state.payload) ? VISIBLE : GONE);
                break;
            case 4:
                // An error: what and extra.
                binding.bufferProgressBar.setVisibility(GONE);
                playingUrl = null;
                showPlayButtons(false);
                break;
            case 6:
                showPlayButtons(true);
                break;
            case 7:
            case 8:
                showPlayButtons(false);
                break;
            default:
                break;
        }
    }

    private void updateProgress() {
        long duration = player.getDuration();
        long position = player.getCurrentPosition();
        if (duration <= 0) {
            return;
        }
        if (!trackingTouch) {
            binding.skbProgress.setProgress((int) (position * binding.skbProgress.getMax() / duration));
        }
        binding.playDuration.setText(DurationFormatUtils.formatDuration((int) position));
        binding.videoDuration.setText(DurationFormatUtils.formatDuration((int) duration));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        subscriptions.add(player.observeCompletion()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onState, Throwable::printStackTrace));
        post(progressTicker);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(progressTicker);
        subscriptions.clear();
        player.release();
        playingUrl = null;
        super.onDetachedFromWindow();
    }
}
