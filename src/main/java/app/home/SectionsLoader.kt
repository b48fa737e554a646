/*
 * Runs loadHomePages for one module list and section, logging any ordinary exception through
 * Timber instead of letting it escape. CancellationException is rethrown so that cancelling the
 * scope still stops the coroutine.
 */
package app.home

import com.dorravex.model.config.ModuleConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class SectionsLoader(
    private val viewModel: HomeViewModel,
    private val modules: List<ModuleConfig>,
    private val section: SectionType
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.loadHomePages(modules, section)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
