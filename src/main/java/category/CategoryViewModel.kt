package category

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The view model of a category fetched by its handle, as the fetch's failure reports to it:
 * whether the screen shows its loading state.
 */
class CategoryViewModel : ViewModel() {
    private val mutableLoading = MutableStateFlow(false)

    /** Whether the category is loading. */
    val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()

    fun setLoading(loading: Boolean) {
        mutableLoading.value = loading
    }
}
