package com.dordavel.channel.plugin.android.model.repo

import com.dordavel.channel.plugin.android.model.rest.User

/**
 * Stand-in for Channel.io's plugin class PluginRepo (relocated), which no registry serves. The
 * plugin's boot response: the user.
 */
open class PluginRepo(val user: User? = null)
