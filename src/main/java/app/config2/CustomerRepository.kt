package app.config2

import android.content.Context
import coil.Coil
import coil.request.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads one image of the remote config ([url]) into the image cache, so that the screens show it
 * at once; ImageUrlCollector starts one per image found. A null url loads nothing.
 */
class CustomerRepository(
    private val url: String?,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        url?.let { Coil.imageLoader(context).execute(ImageRequest.Builder(context).data(it).build()) }
}
