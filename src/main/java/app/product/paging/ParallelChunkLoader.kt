/*
 * Fetches products for a list of handles in parallel batches and waits for every batch. It then
 * adds the combined list to the repository's product cache and returns it.
 */
package app.product.paging

import app.coroutines.ContextPart
import com.dorravex.model.api.product.Product
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class ParallelChunkLoader(
    private val handles: List<String>,
    private val chunkSize: Int,
    private val repository: ProductsRepository,
) {
    suspend fun load(scope: CoroutineScope): List<Product> {
        if (handles.isEmpty()) return emptyList()

        // One request per 1-based batch, all running in parallel.
        val chunkCount = (handles.size + chunkSize - 1) / chunkSize
        val deferreds = (1..chunkCount).map { batchId ->
            scope.async(ContextPart(CoroutineExceptionHandler, 1)) {
                withContext(Dispatchers.IO) {
                    // A null batch result becomes an empty list, so flatten still receives one
                    // list per batch.
                    repository.vennEndpoint.joinAndSend(handles, chunkSize, batchId) ?: emptyList()
                }
            }
        }
        val loaded = deferreds.awaitAll()
        val products = loaded.flatten()
        repository.productCache.addAll(products)
        return products
    }
}
