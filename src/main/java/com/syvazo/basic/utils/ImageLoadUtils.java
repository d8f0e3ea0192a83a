/*
 * Thin wrappers that pass a URL to ImageLoader with a null first argument. Each picks a cropped or
 * plain mode, optional placeholder and error resources, and either an ImageView target or a sized
 * bitmap callback.
 */
package com.syvazo.basic.utils;

import android.widget.ImageView;

import imageloader.ImageLoader;
import imageloader.ImageRequestBuilder.BitmapCallback;

/**
 * 类描述：AppImageLoadUtils
 */
public abstract class ImageLoadUtils {

    public static void load(String url, ImageView imageView) {
        // Unlike loadWithPlaceholder, this goes through loadBitmap and show rather than load and
        // into.
        ImageLoader.loadBitmap(null,url).crop().show(imageView);

    }

    public static void loadWithPlaceholder(
        String url, ImageView imageView, int placeHolderRes, int errorRes) {
        ImageLoader.load(null,url).crop().placeholder(placeHolderRes).error(errorRes).into(imageView);
    }

    public static void loadPlain(String url, ImageView imageView) {
        ImageLoader.load(null, url).plain().into(imageView);
    }

    public static void loadPlainWithPlaceholder(
        String url, ImageView imageView, int placeHolderRes, int errorRes) {
        ImageLoader.load(null,url).plain().placeholder(placeHolderRes).error(errorRes).into(
            imageView);
    }

    public static void loadWithCallback(String url, int width, int height, BitmapCallback callback) {
        // No view is involved here; the callback receives the bitmap fetched at the given width
        // and height.
        ImageLoader.loadBitmap(null,url).fetch(callback, width, height);
    }

}
