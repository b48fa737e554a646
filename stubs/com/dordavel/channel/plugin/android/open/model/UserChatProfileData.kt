package com.dordavel.channel.plugin.android.open.model

/**
 * Stand-in for Channel.io's plugin class UserChatProfileData (relocated), which no registry
 * serves. The profile values of a chat.
 */
open class UserChatProfileData(val profile: Any?)
