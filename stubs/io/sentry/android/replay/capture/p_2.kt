/**
 * Stands in for Sentry replay's BufferCaptureStrategy under its R8 name capture.p: a
 * BaseCaptureStrategy ([d_2]); the scope callback reads only the members of [d_2].
 */
package io.sentry.android.replay.capture

abstract class p_2 : d_2()
