/**
 * Stands in for the R8 names of Coil's AsyncImagePainter members that its image target calls: [j]
 * the painter of a drawable (toPainter) and [k] the painter's new state (updateState). Hands on to
 * the served class's own methods.
 */
package app.sync

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.AsyncImagePainter

fun AsyncImagePainter.j(drawable: Drawable): Painter =
    AsyncImagePainter::class.java
        .getMethod("access\$toPainter", AsyncImagePainter::class.java, Drawable::class.java)
        .invoke(null, this, drawable) as Painter

fun AsyncImagePainter.k(state: AsyncImagePainter.State) {
    AsyncImagePainter::class.java
        .getMethod("access\$updateState", AsyncImagePainter::class.java, AsyncImagePainter.State::class.java)
        .invoke(null, this, state)
}
