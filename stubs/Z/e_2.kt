/**
 * Stands in for Compose UI's GenericShape under its R8 name Z.e_2: a shape whose outline is the
 * path that [builder] draws, called as the hand-written lambdas take it (path box J0.j_2, boxed
 * size I0.f_2, layout direction). Hands on to androidx.compose.ui.graphics.
 */
package Z

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class e_2(private val builder: Function3<Any, Any, Any, Any>) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = J0.j_2()
        val packed = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)
        builder.invoke(path, I0.f_2(packed), layoutDirection)
        return Outline.Generic(path.a.asComposePath())
    }
}
