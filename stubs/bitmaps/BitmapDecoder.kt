/*
 * Stands in for the static helper that R8 made of media3's BitmapUtil.decode call (the input
 * length first, then the data) under the mangled path bitmaps.BitmapDecoder: hands on to
 * BitmapUtil.decode with no options and no limit on the output size.
 */
package bitmaps

import android.graphics.Bitmap
import androidx.media3.common.C
import androidx.media3.datasource.BitmapUtil

object BitmapDecoder {
    /** Decodes the first [length] bytes of [data] with BitmapFactory; throws ParserException or IOException. */
    @JvmStatic
    fun decode(length: Int, data: ByteArray): Bitmap = BitmapUtil.decode(data, length, null, C.LENGTH_UNSET)
}
