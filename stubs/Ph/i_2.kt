/** Stands in for Coil's ImageRequest (coil.request) under its R8 name Ph.i: the served class itself. */
package Ph

typealias i_2 = coil.request.ImageRequest
