package com.dordavel.channel.plugin.android.store

import com.dordavel.channel.plugin.android.store.base.Store
import com.dordavel.channel.plugin.android.store.state.State
import com.dordavel.channel.plugin.android.model.rest.User

/**
 * Stand-in for Channel.io's plugin class UserStore (relocated), which no registry serves. The
 * plugin's user; none here, so it stays empty.
 */
open class UserStore : Store() {
    val user = State<User?>(null)

    override fun reset() {
        user.set(null)
    }

    companion object {
        @JvmStatic fun get(): UserStore = getInstance(UserStore::class.java)
    }
}
