package io.channel.plugin.android.selector

import com.dordavel.rx.functions.Action1
import com.dordavel.channel.plugin.android.model.rest.User

/**
 * Stand-in for Channel.io's plugin class SettingsScreenSelector (as shipped inside the plugin),
 * which no registry serves. Works out the settings screen; with no user data here, [a] changes
 * nothing.
 */
object SettingsScreenSelector {
    @JvmStatic fun a(items: List<*>, action: Action1<*>, user: User) {}
}
