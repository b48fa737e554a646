// Stands in for Compose UI's ContentScale companion under the mangled path scaling.ContentScales:
// the scales read so far; they are the real ones.
package scaling

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    /** ContentScale.Fit */
    @JvmStatic
    val fit: ContentScale get() = ContentScale.Fit

    /** ContentScale.FillWidth */
    @JvmStatic
    val fillWidth: ContentScale get() = ContentScale.FillWidth
}
