/*
 * Stands in for Compose UI's ContentScale under the names app/compose/AsyncImageKt.kt (coil-compose's
 * request helpers) uses: ScaleModes.NONE is ContentScale.None.
 */
package scaling

import androidx.compose.ui.layout.ContentScale

/** The content scales the image request helpers tell apart. */
object ScaleModes {
    val NONE: ContentScale = ContentScale.None
}
