/**
 * Stands in for Sentry replay's screenshot recorder under its R8 name io.sentry.android.replay.o:
 * the served ScreenshotRecorder, whose public capture() app/init/BackgroundTask's kind 5 calls.
 */
package io.sentry.android.replay

typealias o_2 = ScreenshotRecorder
