/*
 * Stands in for media3's PsBinarySearchSeeker peek (androidx.media3.extractor.ts), which the
 * library keeps private, so this does the work itself: [peekIntAt] reads the big-endian int at
 * [position] of [data] without moving anything (app/core5/SdkHelper's program-stream SCR search).
 */
package psextract

object ByteReader {
    @JvmStatic
    fun peekIntAt(data: ByteArray, position: Int): Int =
        (data[position].toInt() and 0xFF shl 24) or
            (data[position + 1].toInt() and 0xFF shl 16) or
            (data[position + 2].toInt() and 0xFF shl 8) or
            (data[position + 3].toInt() and 0xFF)
}
