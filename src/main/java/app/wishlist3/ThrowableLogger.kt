/*
 * Logs the receiver with Timber.e; a receiver that is not a Throwable makes the cast throw.
 */
package app.wishlist3

import timber.log.Timber

fun (Any?).ThrowableLogger() {
    Timber.e((this as Throwable))
}
