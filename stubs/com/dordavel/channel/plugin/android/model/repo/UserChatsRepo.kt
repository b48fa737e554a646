package com.dordavel.channel.plugin.android.model.repo

/**
 * Stand-in for Channel.io's plugin class UserChatsRepo (relocated), which no registry serves. A
 * response of Channel.io's service; none arrives here.
 */
open class UserChatsRepo
