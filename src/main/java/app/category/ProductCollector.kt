package app.category

import kotlinx.coroutines.flow.update

/**
 * Puts each basket count that arrives into the list screen's state, for the basket button.
 */
internal class ProductCollector(
    private val receiver: ProductListViewModel,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(count: Any?) {
        receiver.mutableUiState.update { it.copy(basketTotalCount = count as Int?) }
    }
}
