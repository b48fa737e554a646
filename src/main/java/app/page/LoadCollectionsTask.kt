/*
 * Loads category grids for the given module configs and hands each keyed result to
 * ApplyCategoryList.
 */
package app.page

import com.dorravex.model.config.ModuleConfig
import timber.log.Timber

class LoadCollectionsTask(
    private val viewModel: PageViewModel,
    private val items: List<ModuleConfig>,
) {
    suspend fun run() {
        try {
            viewModel.pageService.processCategoryGrids(items) { key, result ->
                ApplyCategoryList(viewModel, key).run(result)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
