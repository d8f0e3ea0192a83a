/*
 * Bitmap helpers: encode to PNG bytes, write Base64 image data to a file, draw a share card with
 * truncated text, rasterize a Drawable, measure text, and compress a thumbnail to at most 30720
 * bytes. compressThumbnail relies on loadDefaultBitmap when it gets no bitmap and on
 * bitmapToPngBytes for its fallback. createShareCard relies on measureTextWidth to decide where to
 * truncate the text.
 */
package com.syvazo.basic.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Base64;

import com.syvazo.daydance.R;
import com.syvazo.daydance.app.GlobalApplication;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class BitmapUtils {
    /**
     * 将Bitmap压缩为PNG字节数组
     * @param recycle 为true时回收bm，回收后不能再使用bm
     */
    public static byte[] bitmapToPngBytes(Bitmap bm, boolean recycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect. The bitmap is recycled only
        // after compress has written its bytes into the stream.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        if (recycle) {
            bm.recycle();
        }
        byte[] ret = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception ex1) {
            ex1.printStackTrace();
        }
        return ret;
    }

    /**
     * Returns 0 when the file was written and 1 on any failure, including invalid Base64 or a null
     * argument.
     */
    public static int saveBase64ToFile(String imgBase64Data, String file) {
        try {
            byte[] imgBytes;
            if (imgBase64Data.contains(",")) {
                // A data-URI style value such as "data:image/png;base64,AAAA" keeps only the part
                // after the first comma, here "AAAA". Flag 0 is Base64.DEFAULT.
                imgBase64Data = imgBase64Data.split(",")[1];
                imgBytes = Base64.decode(imgBase64Data, 0);
            } else {
                imgBytes = Base64.decode(imgBase64Data, 0);
            }

            // An existing file at this path is overwritten.
            FileOutputStream out = new FileOutputStream(file);
            try {
                out.write(imgBytes);
                out.flush();
            } finally {
                out.close();
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    /**
     * Returns a new ARGB bitmap the size of source: the source first, then the scaled overlay
     * resource drawn on top, then white 20px text. The text is wrapped at the width less 20 px and
     * drawn 10 px from the left edge.
     */
    public static Bitmap createShareCard(Resources res, Bitmap source, String content) {
        int textMaxWidth = source.getWidth() - 20;
        // About two wrapped lines of text minus 30 px. For a 500 px wide source, textMaxWidth is
        // 480 and maxLineWidth is 930.
        int maxLineWidth = textMaxWidth + textMaxWidth - 30;
        Bitmap icon = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap bg = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(res, R.raw.icon_wx_bg), source.getWidth(), source.getHeight(), false);
        AppLogger.infoWithTag("BitmapUtils", " bg.getHeight " + bg.getHeight() + " bg.getWidth " + bg.getWidth());
        Canvas canvas = new Canvas(icon);
        String nextStr = null;

        canvas.drawBitmap(source, 0.0F, 0.0F, (Paint) null);
        canvas.drawBitmap(bg, 0.0F, 0.0F, (Paint) null);
        TextPaint textPaint = new TextPaint();
        // 设置字体大小
        textPaint.setTextSize(20.0F);
        int i = 1;
        // 开启抗锯齿
        textPaint.setAntiAlias(true);
        // 设置颜色
        textPaint.setColor(Color.WHITE);
        if (measureTextWidth(textPaint, content) > maxLineWidth) {
            while (true) {
                // 截断用尽时取最后一次截取的结果
                if (i >= content.length()) {
                    content = nextStr;
                    break;
                }
                // Each pass removes two more characters from the end: i=1 drops 2 characters, i=2
                // drops 4. The first prefix narrower than maxLineWidth gets "..." appended.
                nextStr = content.substring(0, content.length() - i * 2);
                if (measureTextWidth(textPaint, nextStr) < maxLineWidth) {
                    content = nextStr + "...";
                    break;
                }
                i++;
            }
        }

        StaticLayout staticLayout = new StaticLayout(content, textPaint, textMaxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        canvas.save();
        // Text wider than one wrapped line starts 20 px higher (y 180 instead of 200), so a second
        // line still fits above the same area.
        if (measureTextWidth(textPaint, content) > textMaxWidth) {
            canvas.translate(10.0F, 180.0F);
        } else {
            canvas.translate(10.0F, 200.0F);
        }

        staticLayout.draw(canvas);
        canvas.save();
        canvas.restore();
        return icon;
    }

    /**
     * A BitmapDrawable's own bitmap is returned directly. Any other drawable is drawn into a new
     * ARGB bitmap.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else {
            int w;
            if (!drawable.getBounds().isEmpty()) {
                w = drawable.getBounds().width();
            } else {
                w = drawable.getIntrinsicWidth();
            }

            int h;
            if (!drawable.getBounds().isEmpty()) {
                h = drawable.getBounds().height();
            } else {
                h = drawable.getIntrinsicHeight();
            }

            // Non-positive sizes, such as the -1 intrinsic size of a drawable with no fixed size,
            // are raised to 1 so createBitmap gets a valid size.
            Bitmap bitmap = Bitmap.createBitmap(w <= 0 ? 1 : w, h <= 0 ? 1 : h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // This overwrites the drawable's bounds with the bitmap size, which the caller's
            // drawable keeps afterwards.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }
    }

    /**
     * Sums the width of each character, rounded up separately. Widths 3.2 and 4.0 give 4 + 4 = 8.
     * A null or empty string returns 0.
     */
    public static int measureTextWidth(Paint paint, String str) {
        int iRet = 0;
        if (str != null && str.length() > 0) {
            int len = str.length();
            float[] widths = new float[len];
            paint.getTextWidths(str, widths);

            for (int j = 0; j < len; ++j) {
                iRet += (int) Math.ceil((double) widths[j]);
            }
        }

        return iRet;
    }

    public static Bitmap loadDefaultBitmap(Context context) {
        BitmapFactory.Options bfo = new BitmapFactory.Options();
        // 16384 bytes of scratch space for decoding. RGB_565 stores 2 bytes per pixel and has no
        // alpha channel.
        bfo.inTempStorage = new byte[16384];
        bfo.inPreferredConfig = Bitmap.Config.RGB_565;
        bfo.inPurgeable = true;
        bfo.inInputShareable = true;
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher, bfo);
    }

    /**
     * Re-encodes as JPEG with falling quality until the result is at most 30720 bytes. thumbSize
     * is used only by the PNG fallback below. When recycleOpt is true, or when optBmp is null, the
     * source bitmap is recycled before returning.
     */
    public static byte[] compressThumbnail(Bitmap optBmp, int thumbSize, boolean recycleOpt) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        Object dstResult = null;
        Bitmap bmp = optBmp;
        String thumbPostfix;
        if (optBmp == null) {
            bmp = loadDefaultBitmap(GlobalApplication.getAppContext());
            // The default bitmap was created here, so it is always recycled at the end.
            recycleOpt = true;
        }

        try {
            int quality = 100;
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            thumbPostfix = String.format("readThumbDataCompress quality=%s", quality);
            AppLogger.infoWithTag("BitmapUtils", thumbPostfix);

            // Quality is lowered after each pass, so the first pass in the loop re-encodes at 100
            // and the logged quality is 4 below the value just used. If the data never fits,
            // quality goes below 0, compress throws IllegalArgumentException, and the catch leaves
            // dstResult null.
            while (outputStream.toByteArray().length > 30720) {
                outputStream.reset();
                bmp.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                quality -= 4;
                thumbPostfix = String.format("readThumbDataCompress quality=%s length=%s", quality, outputStream.toByteArray().length);
                AppLogger.infoWithTag("BitmapUtils", thumbPostfix);
            }

            dstResult = outputStream.toByteArray();
            thumbPostfix = String.format("readThumbDataCompress result.length=%s", ((byte[]) dstResult).length);
            AppLogger.infoWithTag("BitmapUtils", thumbPostfix);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                outputStream.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }

        }

        // Fallback: a thumbSize by thumbSize PNG of the source. bitmapToPngBytes has already
        // recycled mm, so the isRecycled check skips a second recycle.
        if (dstResult == null) {
            Bitmap mm = Bitmap.createScaledBitmap(bmp, thumbSize, thumbSize, true);
            dstResult = bitmapToPngBytes(mm, true);
            if (mm != null && !mm.isRecycled()) {
                mm.recycle();
            }
        }

        if (recycleOpt && bmp != null && !bmp.isRecycled()) {
            bmp.recycle();
        }

        return (byte[]) dstResult;

    }
}
