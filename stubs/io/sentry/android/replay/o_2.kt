/**
 * Stands in for Sentry replay's screenshot recorder under its R8 name io.sentry.android.replay.o:
 * the served ScreenshotRecorder (internal to Sentry replay), whose capture() app/init/BackgroundTask's
 * kind 5 calls.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package io.sentry.android.replay

internal typealias o_2 = ScreenshotRecorder
