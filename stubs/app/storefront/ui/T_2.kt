/**
 * Stands in for the Klaviyo SDK's verbose log call (R8 name app.storefront.ui.T; Klaviyo is not
 * served): writes [message] to [log]. Under the same R8 name it also stands in for Compose UI's
 * loadVectorResourceInner: [D] parses a vector drawable into an entry whose [VectorEntry.a] is the
 * image vector, handing on to the real function (through VectorResourcesLoader).
 */
package app.storefront.ui

import android.content.res.Resources
import android.content.res.XmlResourceParser
import androidx.compose.ui.graphics.vector.ImageVector
import registry.SdkLog

object T_2 {
    @JvmStatic
    fun C(log: SdkLog, message: String) {
        log.v(message)
    }

    /** loadVectorResourceInner(theme, res, parser, changingConfigurations) */
    @JvmStatic
    fun D(theme: Resources.Theme?, res: Resources, parser: XmlResourceParser, changingConfigurations: Int): VectorEntry =
        VectorEntry(VectorResourcesLoader.load(theme, res, parser, changingConfigurations))

    /** ImageVectorCache.ImageVectorEntry as the callers read it: [a] is the image vector. */
    class VectorEntry(@JvmField val a: ImageVector)
}
