package com.dordavel.channel.plugin.android.store

import com.dordavel.channel.plugin.android.store.base.Store
import com.dordavel.channel.plugin.android.store.state.State

/**
 * Stand-in for Channel.io's plugin class BotStore (relocated), which no registry serves. The
 * channel's default bot; none here, so it stays empty.
 */
open class BotStore : Store() {
    val defaultBotId = State<String?>(null)

    override fun reset() {
        defaultBotId.set(null)
    }

    companion object {
        @JvmStatic fun get(): BotStore = getInstance(BotStore::class.java)
    }
}
