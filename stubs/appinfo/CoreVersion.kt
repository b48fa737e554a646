package appinfo

/**
 * Stand-in for MoEngage's app version record (not served): the host app's version name and
 * code as the core utilities read them from the package manager.
 */
class CoreVersion(
    @JvmField val versionName: String,
    @JvmField val versionCode: Int,
    @JvmField val kind: Int,
)
