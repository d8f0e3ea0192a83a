package app.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * Bitmap解码Task的基类，T 是数据源的类型
 */
internal abstract class BitmapDecoder<T> {
    abstract fun decode(data: T, ops: BitmapFactory.Options): Bitmap?
}
