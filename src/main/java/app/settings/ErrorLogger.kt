/*
 * In mode 0 this logs a given Throwable through Timber, and the companion's two shared instances
 * fix each mode.
 */
package app.settings

import timber.log.Timber

class ErrorLogger(private val blah: Int) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (blah) {
            // Throws ClassCastException if anything but a Throwable is passed.
            0 -> Timber.e(value as Throwable)
            // accepts a string and ignores it
            else -> value as String
        }
    }

    companion object {
        @JvmField
        val errorLogger = ErrorLogger(0)
        @JvmField
        val stringLogger = ErrorLogger(1)
    }
}
