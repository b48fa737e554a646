/** Stands in for media3's C constants that the DRM session reads: the nil UUID. */
package media

import androidx.media3.common.C
import java.util.UUID

object MediaIds {
    @JvmField
    val NIL_UUID: UUID = C.UUID_NIL
}
