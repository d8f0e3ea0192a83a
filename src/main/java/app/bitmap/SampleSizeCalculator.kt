/*
 * Picks a power-of-two inSampleSize so that a decode can shrink an image while keeping it at least
 * as large as the requested size. The options must already hold the source size in outWidth and
 * outHeight.
 */
package app.bitmap

import android.graphics.BitmapFactory

/**
 * 计算位图采样的大小
 */
object SampleSizeCalculator {
    /**
     * 计算采样大小
     * @param options BitmapFactory.Options
     * @param reqWidth 预期目标的宽度
     * @param reqHeight 预期目标的高度
     */
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val (height: Int, width: Int) = options.outHeight to options.outWidth
        var inSampleSize = 1
        // Stays at 1 when the image already fits, or when either requested side is zero or
        // negative.
        if ((height > reqHeight || width > reqWidth) && reqHeight > 0 && reqWidth > 0) {

            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // 计算最大的inSampleSize值，是2的倍数并且保持高度和宽度大于预期目标
            while (halfHeight / inSampleSize >= reqHeight
                && halfWidth / inSampleSize >= reqWidth
            ) {
                // For a 4000x3000 image and a 500x500 request, the halves are 2000x1500, and the
                // size goes 1 to 2 to 4 and then stops because 1500/4 is below 500.
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }
}
