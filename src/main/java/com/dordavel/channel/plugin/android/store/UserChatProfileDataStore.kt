/*
 * Holds one user-chat profile state per store instance and hands out the instance through get,
 * which defers to the base Store's getInstance.
 */
package com.dordavel.channel.plugin.android.store

import com.dordavel.channel.plugin.android.open.model.UserChatProfileData
import com.dordavel.channel.plugin.android.store.base.Store
import com.dordavel.channel.plugin.android.store.state.State
import kotlin.collections.Y_2

class UserChatProfileDataStore : Store() {
    val userChatProfile = State(UserChatProfileData(Y_2.d<String, Any?>()))

    /**
     * Reset leaves the profile state untouched, so its value survives a store reset.
     */
    override fun reset() {
        // no-op
    }

    companion object {
        @JvmStatic
        fun get(): UserChatProfileDataStore =
            getInstance(UserChatProfileDataStore::class.java)
    }
}
