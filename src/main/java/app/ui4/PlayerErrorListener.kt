/*
 * Listens to player callbacks: b with a value of 4, or any error in p, triggers onFatalError; i
 * only prints the exception's stack trace.
 */
package app.ui4

import androidx.media3.common.PlaybackException
import I2.Q_2
import timber.log.Timber

class PlayerErrorListener(private val onFatalError: () -> Unit) : Q_2 {

    override fun b(i: Int) {
        if (i == 4) {
            onFatalError()
        }
    }

    override fun i(m: PlaybackException?) {
        m?.printStackTrace()
    }

    override fun p(error: PlaybackException) {
        onFatalError()
        Timber.e(error)
    }
}
