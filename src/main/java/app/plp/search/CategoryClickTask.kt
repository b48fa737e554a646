package app.plp.search

import com.dorravex.model.api.Category
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The shop screen's category click launched in its view model's scope (ActionHandler2 kind 10).
 * No live path reaches it (no caller builds that kind, the shop screen's tabs select categories
 * through PlpViewModel.selectTab), so it does nothing.
 */
class CategoryClickTask(
    @Suppress("unused") private val category: Category,
    @Suppress("unused") private val viewModel: PlpViewModel,
    @Suppress("unused") private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
