package com.dordavel.channel.plugin.android.network

import android.content.Context

/**
 * Stand-in for Channel.io's plugin class UserAgentInterceptor (relocated), which no registry
 * serves. Adds the user agent to the plugin's requests; [a] gives the system's HTTP user agent.
 */
open class UserAgentInterceptor {
    companion object {
        @JvmStatic fun a(context: Context): Any? = System.getProperty("http.agent")
    }
}
