/**
 * Stands in for Sentry's SentryNavigationListener as its scope callback (the merged
 * CallbackDispatcher kind 11) reads it: the library keeps its active transaction private, so the
 * stand-in holds it itself ([g]).
 */
package io.channel.plugin.android.feature.lounge.screens.home.view

class SentryNavigationListenerStand {
    @JvmField
    var g: Any? = null
}
