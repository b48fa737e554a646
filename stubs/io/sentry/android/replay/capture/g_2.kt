/**
 * Stands in for Sentry replay's SessionCaptureStrategy under its R8 name capture.g: a
 * BaseCaptureStrategy ([d_2]); the scope callback reads only the members of [d_2].
 */
package io.sentry.android.replay.capture

abstract class g_2 : d_2()
