/*
 * Stands in for Coil's ViewSizeResolver under its R8 name Qh.f: the served interface itself, with
 * [a] its view, as the files read it.
 */
package Qh

import android.view.View
import coil.size.ViewSizeResolver

typealias f_2 = ViewSizeResolver<*>

/** The view whose size is resolved. */
val ViewSizeResolver<*>.a: View
    get() = view
