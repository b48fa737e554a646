/*
 * Runs a page load on the IO dispatcher and logs any exception it throws instead of passing it on.
 */
package app.page

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

class FetchPageJob(
    private val viewModel: PageViewModel,
    private val pageId: String,
) {
    suspend fun fetchPage() {
        try {
            withContext(Dispatchers.IO) {
                PageLoadFlow(viewModel, pageId, pageId, pageId).load()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
