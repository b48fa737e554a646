package contextholder

import android.content.Context

/** The application context that the marketing SDK reads once MainApplication has set it. */
object ContextHolder {
    var context: Context? = null
}
