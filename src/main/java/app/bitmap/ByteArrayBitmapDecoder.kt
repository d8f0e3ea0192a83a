/*
 * Decodes the whole byte array, from offset zero to its end, into a Bitmap using the given
 * options.
 */
package app.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * 字节数组类型的Bitmap解码Task
 */
internal object ByteArrayBitmapDecoder: BitmapDecoder<ByteArray>() {
    override fun decode(data: ByteArray, ops: BitmapFactory.Options): Bitmap? {
        return BitmapFactory.decodeByteArray(data, 0, data.size, ops)
    }
}
