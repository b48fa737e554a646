package media

import com.google.android.exoplayer2.util.Log

/** Stands in for ExoPlayer's media log under the name R8 gave it, handing on to ExoPlayer's Log. */
object MediaLog {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.e(tag, message)
    }
}
