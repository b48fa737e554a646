/**
 * Stands in for Sentry's BaseCaptureStrategy (sentry-android-replay) under its R8 name
 * io.sentry.android.replay.capture.d: the served class itself.
 */
package io.sentry.android.replay.capture

typealias d_2 = BaseCaptureStrategy
