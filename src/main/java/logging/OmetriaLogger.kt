package logging

import android.util.Log

/** Ometria's log level (android.util.Log priorities); messages below it are dropped. */
object OmetriaLogger {
    var logLevel: Int = Log.WARN
}
