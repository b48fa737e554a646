/*
 * Pairs a cached bitmap with its string extras.
 */
package app.imagecache

import android.graphics.Bitmap

data class CacheValue(val bitmap: Bitmap, val extras: Map<String, String>) {

    override fun toString() = "Value(bitmap=$bitmap, extras=$extras)"
}
