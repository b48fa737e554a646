/*
 * Stands in for Coil's ImageRequest and its Builder under the names app/compose/AsyncImageKt.kt uses.
 */
package imagerequest

import coil.request.ImageRequest

typealias ImageLoadRequest = ImageRequest

typealias ImageLoadRequestBuilder = ImageRequest.Builder
