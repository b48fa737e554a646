/*
 * Stands in for Coil's size resolution under the names app/compose/AsyncImageKt.kt uses: FixedLoader
 * the resolver of one fixed size (SizeResolver(size)), LoaderSpec.DEFAULT the image's original size
 * (Size.ORIGINAL).
 */
package loading

import coil.size.Size
import coil.size.SizeResolver

/** A resolver that always gives [size]. */
fun FixedLoader(size: Size): SizeResolver = SizeResolver(size)

/** The sizes a request can be loaded at. */
object LoaderSpec {
    /** The image's own size, unscaled. */
    val DEFAULT: Size = Size.ORIGINAL
}
