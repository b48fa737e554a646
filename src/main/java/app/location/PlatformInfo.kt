/*
 * Pairs a required platform type with an optional OS type.
 */
package app.location

data class PlatformInfo(
    val platformType: String,
    val osType: String?
)
