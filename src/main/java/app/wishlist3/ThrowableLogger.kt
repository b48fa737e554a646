package app.wishlist3

import timber.log.r8.Timber

/**
 * Throws if the receiver is null or not a Throwable.
 */
fun (Any?).ThrowableLogger() {
    Timber.c((this as Throwable))
}
