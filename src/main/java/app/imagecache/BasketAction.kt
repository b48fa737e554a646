package app.imagecache

import android.graphics.Bitmap

/**
 * An entry of the strong image cache's LRU: the bitmap, its extras and its byte count, which is
 * what the LRU measures entries by.
 */
class BasketAction(val bitmap: Bitmap, val extras: Map<String, String>, val size: Int)
