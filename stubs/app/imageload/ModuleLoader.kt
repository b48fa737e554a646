/**
 * Stands in for coil's ImageLoader under the relocated name app.imageload.ModuleLoader, as
 * FetchCoroutine calls it: [fetch] runs the request and hands back its ImageResult (an
 * ErrorResult on failure). It hands on to the served coil ImageLoader's execute.
 */
package app.imageload

import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.ImageResult

interface ModuleLoader : ImageLoader {
    /** ImageLoader.execute */
    suspend fun fetch(request: ImageRequest): ImageResult = execute(request)
}
