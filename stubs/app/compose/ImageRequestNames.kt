/*
 * Stands in for the Coil members app/compose/AsyncImageKt.kt (coil-compose's requestOf and
 * requestOfWithSizeResolver) reads under its own names: an ImageRequest's defined options
 * (specified) and their size resolver (loader); a builder's data and size resolver as properties
 * (data(...) and size(...)), resetDerived its private resetResolvedValues, and LayoutLoader
 * coil-compose's ConstraintsSizeResolver, which sizes the request by the layout's constraints.
 * The builder keeps these private, so they are read off the request it builds, and
 * resetResolvedValues runs through the public target(...), which re-sets the same target.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose

import coil.compose.ConstraintsSizeResolver
import coil.request.DefinedRequestOptions
import coil.request.ImageRequest
import coil.request.NullRequestData
import coil.size.SizeResolver

/** The options set on the request itself (ImageRequest.defined). */
val ImageRequest.specified: DefinedRequestOptions
    get() = defined

/** The size resolver set on the request, or null. */
val DefinedRequestOptions.loader: SizeResolver?
    get() = sizeResolver

/** The data to load (Builder.data). */
var ImageRequest.Builder.data: Any?
    get() = build().data.takeUnless { it === NullRequestData }
    set(value) {
        data(value)
    }

/** The size resolver (Builder.size). */
var ImageRequest.Builder.loader: SizeResolver?
    get() = build().defined.sizeResolver
    set(value) {
        if (value != null) size(value)
    }

/** Drops the size resolver and scale the builder derived from an earlier request. */
fun ImageRequest.Builder.resetDerived() {
    target(build().target)
}

/** A resolver that sizes the request by the constraints of the layout it is drawn in. */
fun LayoutLoader(): SizeResolver = ConstraintsSizeResolver()
