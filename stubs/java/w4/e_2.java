// Stand-in for the animated-image decoder library's InputStream decoder (obfuscated name) that
// GlobalApplication.initGlideLoaders prepends to Glide's registry for InputStream -> Drawable:
// animated WebP and APNG become an AnimatedImageDrawable (see AnimatedImages); other images are
// not handled here and go to Glide's own decoders.
package w4;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class e_2 implements ResourceDecoder<InputStream, Drawable> {
    public e_2(Context context) {
        // the decoding needs no context
    }

    @Override
    public boolean handles(InputStream source, Options options) throws IOException {
        // only the head: the chunks that tell an animation come before the image data
        byte[] head = new byte[64 * 1024];
        int n = 0;
        int read;
        while (n < head.length && (read = source.read(head, n, head.length - n)) != -1) {
            n += read;
        }
        return AnimatedImages.isAnimated(ByteBuffer.wrap(head, 0, n));
    }

    @Override
    public Resource<Drawable> decode(InputStream source, int width, int height, Options options)
            throws IOException {
        return AnimatedImages.decode(ByteBufferUtil.fromStream(source), width, height);
    }
}
