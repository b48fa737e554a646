package buildinfo

/**
 * The build's own flags, which a Gradle build would generate as BuildConfig. This build makes the
 * release program, so [isDebug] is false.
 */
object BuildFlags {
    @JvmField
    val isDebug: Boolean = false
}
