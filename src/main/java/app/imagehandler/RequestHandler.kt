package app.imagehandler

import coil.request.ImageRequest

/**
 * Resolves an image request for the image loader's coroutines: what the request comes to once
 * handled (its result, or null when there is none).
 */
interface RequestHandler {
    suspend fun resolve(request: ImageRequest): Any?
}
