/*
 * Decodes the image file at the given path into a Bitmap using the supplied options.
 */
package app.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * File类型的Bitmap解码Task
 */

internal object FileBitmapDecoder: BitmapDecoder<String>() {
    override fun decode(data: String, ops: BitmapFactory.Options): Bitmap? {
        return BitmapFactory.decodeFile(data, ops)
    }
}
