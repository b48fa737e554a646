/*
 * Runs the bundle load for a category on the IO dispatcher and logs any exception, so the
 * exception does not reach the caller.
 */
package app.product.state

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class LoadProductsSafely(
    private val viewModel: ProductPageViewModel,
    private val categoryId: String
) {
    suspend fun run() {
        try {
            withContext(Dispatchers.IO) {
                LoadProductsTask(viewModel, categoryId).run()
            }
        } catch (t: Exception) {
            Timber.e(t)
        }
    }
}
