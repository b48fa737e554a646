/*
 * Stores a successfully loaded category list in the page's display data under this instance's
 * category key, and logs the error when loading failed.
 */
package app.page

import com.dorravex.model.api.Category
import kotlinx.coroutines.flow.update
import timber.log.Timber

class ApplyCategoryList(
    private val viewModel: PageViewModel,
    private val category: String,
) {
    suspend fun run(result: Result<List<Category>>) {
        result.onSuccess { list ->
            viewModel.pageContentView.update {
                it.copy(
                    displayData = it.displayData.copy(
                        categoryList = it.displayData.categoryList + (category to list),
                    )
                )
            }
        }
        result.exceptionOrNull()?.let { Timber.e(it) }
    }
}
