/*
 * Lazily supplies log text by kind: the NotFound instance gives the Play Services not-found
 * message, and Info gives only the bare prefix.
 */
package advertising

class AdIdInfoMessage private constructor(private val kind: Int) : () -> String {
    override fun invoke(): String =
        when (kind) {
            0 -> "Core_AdIdHelper getAdvertisementInfo() : Google Play Services not found."
            else -> "Core_AdIdHelper getAdvertisementInfo() : "
        }

    companion object {
        val NotFound = AdIdInfoMessage(0)
        val Info = AdIdInfoMessage(1)
    }
}
