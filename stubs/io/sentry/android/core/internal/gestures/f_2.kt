/**
 * Stands in for Sentry Android's SentryGestureListener under its R8 name gestures.f, as its scope
 * callback (the merged CallbackDispatcher kind 9) reads it: the library keeps its active
 * transaction private, so the stand-in holds it itself ([e]).
 */
package io.sentry.android.core.internal.gestures

class f_2 {
    @JvmField
    var e: Any? = null
}
