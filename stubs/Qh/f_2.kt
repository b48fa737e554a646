/*
 * Hands on to Coil's ViewSizeResolver under the R8 name of its view accessor: [a] its view, as the
 * files read it.
 */
package Qh

import android.view.View
import coil.size.ViewSizeResolver

/** The view whose size is resolved. */
val ViewSizeResolver<*>.a: View
    get() = view
