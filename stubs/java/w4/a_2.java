// Stand-in for the animated-image decoder library's ByteBuffer decoder (obfuscated name) that
// GlobalApplication.initGlideLoaders prepends to Glide's registry for ByteBuffer -> Drawable:
// animated WebP and APNG become an AnimatedImageDrawable (see AnimatedImages); other images are
// not handled here and go to Glide's own decoders.
package w4;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;
import java.nio.ByteBuffer;

public class a_2 implements ResourceDecoder<ByteBuffer, Drawable> {
    public a_2(Context context) {
        // the decoding needs no context
    }

    @Override
    public boolean handles(ByteBuffer source, Options options) {
        return AnimatedImages.isAnimated(source);
    }

    @Override
    public Resource<Drawable> decode(ByteBuffer source, int width, int height, Options options)
            throws IOException {
        return AnimatedImages.decode(source, width, height);
    }
}
