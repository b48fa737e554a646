package app.page

import com.dorravex.model.config.ModuleConfig

/**
 * One-off event of a page, emitted by PageViewModel and handled once by its fragment.
 */
sealed class ListEvent {
    /**
     * A product page was shown with these visible modules.
     */
    data class VisitInfoPage(
        val destinations: List<ModuleConfig>,
    ) : ListEvent()
}
