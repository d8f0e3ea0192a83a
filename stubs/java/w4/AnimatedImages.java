// Shared by the stand-ins w4.e_2 and w4.a_2 (an animated-image decoder library for Glide, under
// obfuscated names, that GlobalApplication.initGlideLoaders prepends for InputStream and ByteBuffer
// to Drawable). Glide 4.12 on the class path has no decoder for animated WebP or APNG, so this one
// recognises them from their headers and decodes them with the platform's ImageDecoder (API 28+)
// into an AnimatedImageDrawable; any other image is left to Glide's own decoders.
package w4;

import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

final class AnimatedImages {
    private AnimatedImages() {
    }

    /** True for an animated WebP (VP8X with the animation flag) or an APNG (acTL before IDAT). */
    static boolean isAnimated(ByteBuffer data) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        ByteBuffer b = data.duplicate().order(ByteOrder.BIG_ENDIAN);
        int start = b.position();
        int limit = b.limit();
        if (limit - start >= 21
                && b.get(start) == 'R' && b.get(start + 1) == 'I' && b.get(start + 2) == 'F' && b.get(start + 3) == 'F'
                && b.get(start + 8) == 'W' && b.get(start + 9) == 'E' && b.get(start + 10) == 'B' && b.get(start + 11) == 'P'
                && b.get(start + 12) == 'V' && b.get(start + 13) == 'P' && b.get(start + 14) == '8' && b.get(start + 15) == 'X') {
            return (b.get(start + 20) & 0x02) != 0;
        }
        if (limit - start >= 8 && (b.get(start) & 0xFF) == 0x89
                && b.get(start + 1) == 'P' && b.get(start + 2) == 'N' && b.get(start + 3) == 'G') {
            int pos = start + 8;
            while (pos + 8 <= limit) {
                int length = b.getInt(pos);
                String type = new String(new char[]{(char) b.get(pos + 4), (char) b.get(pos + 5),
                        (char) b.get(pos + 6), (char) b.get(pos + 7)});
                if (type.equals("acTL")) {
                    return true;
                }
                if (type.equals("IDAT") || type.equals("IEND") || length < 0) {
                    return false;
                }
                pos += 12 + length;
            }
        }
        return false;
    }

    static Resource<Drawable> decode(ByteBuffer data, int width, int height)
            throws IOException {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        }
        ImageDecoder.Source source = ImageDecoder.createSource(data);
        Drawable drawable = ImageDecoder.decodeDrawable(source, (decoder, info, src) -> {
            // scaled down, never up, to fit the requested size (Target.SIZE_ORIGINAL is negative)
            int w = info.getSize().getWidth();
            int h = info.getSize().getHeight();
            if (width > 0 && height > 0 && (w > width || h > height)) {
                float scale = Math.min(width / (float) w, height / (float) h);
                decoder.setTargetSize(Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)));
            }
        });
        if (drawable instanceof AnimatedImageDrawable) {
            ((AnimatedImageDrawable) drawable).start();
        }
        return new DrawableResult(drawable);
    }

    /** The decoded drawable; recycling stops its animation. */
    static final class DrawableResult implements Resource<Drawable> {
        private final Drawable drawable;

        DrawableResult(Drawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public Class<Drawable> getResourceClass() {
            return Drawable.class;
        }

        @Override
        public Drawable get() {
            return drawable;
        }

        @Override
        public int getSize() {
            return Math.max(1, drawable.getIntrinsicWidth()) * Math.max(1, drawable.getIntrinsicHeight()) * 4 * 2;
        }

        @Override
        public void recycle() {
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).stop();
            }
        }
    }
}
