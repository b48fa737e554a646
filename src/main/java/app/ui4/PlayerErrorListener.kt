package app.ui4

import I2.M_2
import I2.Q_2
import timber.log.Timber

class PlayerErrorListener(private val onFatalError: () -> Unit) : Q_2 {

    override fun b(i: Int) {
        // Only the value 4 triggers onFatalError. Other values are ignored.
        if (i == 4) {
            onFatalError()
        }
    }

    override fun i(m: M_2?) {
        m?.printStackTrace()
    }

    /**
     * Every error passed here triggers onFatalError before it is logged.
     */
    override fun p(error: M_2) {
        onFatalError()
        Timber.e(error)
    }
}
