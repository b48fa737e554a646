package io.sentry.android.replay

import androidx.compose.ui.semantics.SemanticsPropertyKey

/**
 * Stands in for sentry-android-replay's SentryReplayModifiers under its R8 name: [a] is the
 * library's privacy semantics key ("mask" / "unmask").
 */
object r {
    @JvmField
    val a: SemanticsPropertyKey<String> = SentryReplayModifiers.SentryPrivacy
}
