package diagnostics

import com.google.android.exoplayer2.util.Log

/**
 * Stands in for ExoPlayer's warning log with a value appended (inlined by R8 under this name),
 * handing on to ExoPlayer's Log.
 */
object LogHelper {
    @JvmStatic
    fun logWithValue(value: Int, message: String, tag: String) {
        Log.w(tag, message + value)
    }
}
