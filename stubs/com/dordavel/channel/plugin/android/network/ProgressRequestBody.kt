package com.dordavel.channel.plugin.android.network

/**
 * Stand-in for Channel.io's plugin class ProgressRequestBody (relocated), which no registry
 * serves. An upload body that reports progress; uploads can't go to Channel.io here, so [a] makes
 * none.
 */
open class ProgressRequestBody {
    companion object {
        @JvmStatic fun a(path: String): Any? = null
    }
}
