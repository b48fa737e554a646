package appinfo

import android.content.Context

/** Reads the app's [AppMeta] from the package manager. */
object AppMetaProvider {
    /** The installed version; an unreadable package info gives an empty name and code 0. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun get(context: Context): AppMeta =
        try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            AppMeta(info.versionName ?: "", info.versionCode)
        } catch (e: Exception) {
            AppMeta("", 0)
        }
}
