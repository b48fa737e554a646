package com.dordavel.channel.plugin.android.store

import io.channel.plugin.android.model.etc.PopupMessage

/**
 * Stand-in for Channel.io's plugin class PopupStore (relocated), which no registry serves. The
 * pop-up message shown; [a] tells whether a new one differs from the old.
 */
open class PopupStore {
    companion object {
        @JvmStatic fun a(oldItem: PopupMessage?, newItem: PopupMessage?): Boolean = oldItem != newItem
    }
}
