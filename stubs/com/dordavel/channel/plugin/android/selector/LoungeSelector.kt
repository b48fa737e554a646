package com.dordavel.channel.plugin.android.selector

import com.dordavel.channel.plugin.android.store.binder.Binder

/**
 * Stand-in for Channel.io's plugin class LoungeSelector (relocated), which no registry serves.
 * Fires when the lounge should be fetched again, on events from Channel.io's service, which never
 * come here.
 */
object LoungeSelector {
    @JvmStatic fun bindFetchEvent(callback: () -> Unit): Binder = Binder()
}
