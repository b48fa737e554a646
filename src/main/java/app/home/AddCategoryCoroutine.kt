/*
 * Adds one loaded category's result to the home state. On success, the category name is paired
 * with the returned list and added to the data of whichever layout state the section names. On
 * failure, the error is only logged. HomeViewModel builds one of these for each loader callback.
 */
package app.home

import com.dorravex.model.api.Category
import kotlinx.coroutines.flow.update
import timber.log.Timber

internal class AddCategoryCoroutine(
    private val viewModel: HomeViewModel,
    private val section: SectionType,
    private val categoryName: String
) {
    suspend operator fun invoke(result: Result<List<Category>>) {
        result.fold(
            onSuccess = { urls ->
                viewModel.mutableState.update { current ->
                    when (section) {
                        // The state must already be this layout's type, or the cast throws.
                        SectionType.PRIMARY -> (current as PrimaryHomepageState).copy(
                            data = current.data.copy(
                                categoryList = current.data.categoryList + (categoryName to urls)
                            )
                        )
                        SectionType.SECONDARY -> (current as SecondaryHomepageState).copy(
                            data = current.data.copy(
                                categoryList = current.data.categoryList + (categoryName to urls)
                            )
                        )
                        SectionType.MULTIPLE -> (current as MultiHomepageState).copy(
                            data = current.data.copy(
                                categoryList = current.data.categoryList + (categoryName to urls)
                            )
                        )
                    }
                }
            },
            onFailure = { e -> Timber.e(e) }
        )
    }
}
