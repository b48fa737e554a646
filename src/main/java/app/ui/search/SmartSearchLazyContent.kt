/*
 * Fills a smart search screen inside a lazy list scope by drawing three sections: the searches
 * title, the collections title and the smart search results. The constructor captures the state,
 * callbacks and parameters those renderers need, and invoke either calls O() on the composer or
 * draws the sections in one of two orders set by the theme.
 */
package app.ui.search

import androidx.compose.runtime.Composer
import app.ui.callbacks.ActionHandler2
import app.config2.InfoConfigRepository
import app.plp.search.SearchCallbacks
import app.dispatch2.ProductActionAdapter
import app.navigation.Router
import app.searchoptions.SearchOptionsParams
import app.searchstate.SearchViewState
import app.searchstate.TypefaceProvider
import app.sections.SharedSections
import com.dorravex.model.theme.plp.SmartSearchPageState
import com.dorravex.model.theme.plp.SmartSearchTheme
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import p0.p_2

class SmartSearchLazyContent(
    val theme: SmartSearchTheme?,
    val state: SmartSearchPageState?,
    val searchResultsState: SearchViewState?,
    val additionalOptions: Router?,
    val actionHandler: ActionHandler2?,
    val searchCallbacks: SearchCallbacks?,
    val styledActionHandler: ProductActionAdapter?,
    val searchOptionsParams: SearchOptionsParams?,
    val actionsParams: InfoConfigRepository?,
    val collectionFilterLabel: TypefaceProvider?,
    val flag: ActionHandler2?,
    val userParams: TypefaceProvider?,
    val searchHandler: Hk.l?,
) : Lambda<Unit>(3), Function3<androidx.compose.foundation.lazy.a_2, Composer?, Int, Unit> {

    override operator fun invoke(items: androidx.compose.foundation.lazy.a_2, composer: Composer?, changed: Int) {
        // 0x51 keeps bits 0, 4 and 6, so changed 16 matches and B() is consulted, while 17 or 80
        // goes straight to drawing.
        if ((changed and 0x51) == 16 && (composer as p_2).B()) {
            (composer as p_2).O()
        } else {
            val composerImpl = composer as p_2
            // the product carousel comes first unless the theme turns it off
            if (theme?.notSearching?.productCarouselFirst == false) {
                composerImpl.U(-1932457963)
                SharedSections.renderSearchesTitle(state, searchResultsState, additionalOptions, composerImpl, 584)
                SharedSections.renderSearchCollectionsTitle(state, searchResultsState, actionHandler, composerImpl, 72)
                SharedSections.renderSmartSearchResults(
                    state, searchResultsState, searchCallbacks,
                    styledActionHandler, additionalOptions, searchOptionsParams,
                    actionsParams, collectionFilterLabel, flag,
                    userParams, searchHandler, composerImpl, 2396744, 0
                )
                composerImpl.p(false)
            } else {
                composerImpl.U(-1931442155)
                // Both branches pass the same arguments and flag values to the same three
                // renderers and differ only in order, so an edit to a call in one branch has to be
                // repeated in the other to keep the two layouts alike.
                SharedSections.renderSmartSearchResults(
                    state, searchResultsState, searchCallbacks,
                    styledActionHandler, additionalOptions, searchOptionsParams,
                    actionsParams, collectionFilterLabel, flag,
                    userParams, searchHandler, composerImpl, 2396744, 0
                )
                SharedSections.renderSearchesTitle(state, searchResultsState, additionalOptions, composerImpl, 584)
                SharedSections.renderSearchCollectionsTitle(state, searchResultsState, actionHandler, composerImpl, 72)
                composerImpl.p(false)
            }
        }
    }
}
