/**
 * Stands in for Media3's MediaItem under its R8 name I2.E: [b] is MediaItem.fromUri(uriString).
 * Hands on to the served MediaItem.
 */
package I2

import androidx.media3.common.MediaItem

object E_2 {
    /** MediaItem.fromUri(uri) */
    @JvmStatic
    fun b(uri: String): MediaItem = MediaItem.fromUri(uri)
}
