package appinfo

/** The app's version name and code, as read from its package info. */
data class AppMeta(
    val versionName: String,
    val versionCode: Int,
)
