package app.product2

import timber.log.r8.Timber

/**
 * One shared instance, usable wherever a (Throwable) -> Unit error callback is expected.
 */
internal object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.c(throwable)
    }
}
