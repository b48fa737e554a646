package com.dordavel.channel.plugin.android.model.repo

/**
 * Stand-in for Channel.io's plugin class LoungeChatsRepo (relocated), which no registry serves.
 * The lounge and its chats together.
 */
open class LoungeChatsRepo(val lounge: LoungeRepo?, val userChats: UserChatsRepo?)
