/*
 * Adds one category's loaded list to the page state, keyed by its name, or logs the error when the
 * result failed.
 */
package app.product.state

import com.dorravex.model.api.Category

import timber.log.Timber

@Suppress("unused")
internal suspend fun categoryListUpdate(
    viewModel: ProductPageViewModel,
    categoryName: String,
    result: Result<List<Any?>>
) {
    result.onSuccess { categoryList ->
        do {
            val stateFlow = viewModel.mutableState
            val value = stateFlow.value
            val newState = value.copy(
                data = value.data.copy(
                    categoryList = value.data.categoryList +
                        (categoryName to categoryList as List<Category>)
                )
            )
            // If another writer changed the state since it was read, the loop rereads and
            // rebuilds; a name already present gets replaced.
            if (stateFlow.compareAndSet(value, newState)) {
                return@onSuccess
            }
        } while (true)
    }.onFailure { exception ->
        Timber.e(exception)
    }
}
