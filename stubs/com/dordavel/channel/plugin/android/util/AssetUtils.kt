package com.dordavel.channel.plugin.android.util

/**
 * Stand-in for Channel.io's plugin class AssetUtils (relocated), which no registry serves. [b]
 * tells whether a path names a file in the app's assets.
 */
object AssetUtils {
    @JvmStatic fun b(path: String): Boolean = path.startsWith("file:///android_asset/")
}
