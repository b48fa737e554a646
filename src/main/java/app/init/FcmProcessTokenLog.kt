/*
 * Lazily supplies the processToken log prefix, which is the same text for every mode.
 */
package app.init

internal class FcmProcessTokenLog(
    private val controller: FcmController,
    private val mode: Int,
) : () -> String {
    override fun invoke(): String = when (mode) {
        0 -> "FCM_7.2.0_FcmController processToken() : "
        else -> "FCM_7.2.0_FcmController processToken() : "
    }
}
