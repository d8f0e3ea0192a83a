package com.syvazo.daydance.views;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

/**
 * A TextureView that a player draws into. getSurface hands out one Surface per SurfaceTexture, so
 * callers can compare it with the surface a player holds. With a video size set, it measures
 * itself to the video's display aspect (sample aspect ratio and rotation applied), fitted inside
 * the space it is given.
 */
public class VideoTextureView extends TextureView {
    private Surface surface;
    private SurfaceTexture surfaceOwner;

    private int videoWidth;
    private int videoHeight;
    private int sarNum;
    private int sarDen;
    private int rotation;

    public VideoTextureView(Context context) {
        super(context);
    }

    public VideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isTextureAvailable() {
        return isAvailable();
    }

    /**
     * The Surface over the current SurfaceTexture, or null while none is available.
     */
    public Surface getSurface() {
        SurfaceTexture texture = getSurfaceTexture();
        if (texture == null) {
            return null;
        }
        if (surface == null || surfaceOwner != texture || !surface.isValid()) {
            if (surface != null) {
                surface.release();
            }
            surface = new Surface(texture);
            surfaceOwner = texture;
        }
        return surface;
    }

    /**
     * Releases the Surface and its SurfaceTexture (which stays alive when the texture listener
     * returns false from onSurfaceTextureDestroyed).
     */
    public void releaseSurface() {
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (surfaceOwner != null) {
            surfaceOwner.release();
            surfaceOwner = null;
        }
    }

    public void setVideoSize(int width, int height) {
        if (width > 0 && height > 0 && (width != videoWidth || height != videoHeight)) {
            videoWidth = width;
            videoHeight = height;
            requestLayout();
        }
    }

    public void setVideoSampleAspectRatio(int num, int den) {
        if (num > 0 && den > 0 && (num != sarNum || den != sarDen)) {
            sarNum = num;
            sarDen = den;
            requestLayout();
        }
    }

    /**
     * Turns the picture by degrees (0, 90, 180, 270); 90 and 270 swap width and height when
     * measuring.
     */
    public void setVideoRotation(int degrees) {
        if (degrees != rotation) {
            rotation = degrees;
            setRotation(degrees);
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (videoWidth <= 0 || videoHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        float aspect = (float) videoWidth / videoHeight;
        if (sarNum > 0 && sarDen > 0) {
            aspect = aspect * sarNum / sarDen;
        }
        boolean turned = rotation % 180 != 0;
        if (turned) {
            aspect = 1f / aspect;
        }
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        int maxHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            maxWidth = Math.round(maxHeight * aspect);
        }
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            maxHeight = Math.round(maxWidth / aspect);
        }
        int width = maxWidth;
        int height = Math.round(width / aspect);
        if (height > maxHeight) {
            height = maxHeight;
            width = Math.round(height * aspect);
        }
        if (turned) {
            // The view is laid out unturned and then rotated, so its own sides are swapped.
            setMeasuredDimension(height, width);
        } else {
            setMeasuredDimension(width, height);
        }
    }
}
