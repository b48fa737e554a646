package threads

import android.os.Handler
import android.os.Looper

/**
 * Stand-in for MoEngage's shared main-thread handler (not served): posts work to the main looper.
 */
object MainThread {
    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper())
}
