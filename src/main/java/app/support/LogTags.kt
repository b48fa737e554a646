/*
 * Exposes a static TAG set to this class's simple name via reflection.
 */
package app.support

abstract class LogTags {
    companion object {
        @JvmField
        val TAG: String? = LogTags::class.simpleName
    }
}
