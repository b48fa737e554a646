package com.dordavel.channel.plugin.android.global

import android.content.Context

/**
 * Stand-in for Channel.io's plugin class PrefSupervisor (relocated), which no registry serves. The
 * plugin's stored session: no Channel.io session is ever made here, so there is no token.
 */
object PrefSupervisor {
    @JvmStatic fun getJwt(context: Context?): String? = null
}
