/*
 * Callback that, when invoked, passes false to onChange only if the search query text is empty or
 * whitespace-only.
 */
package app.product.search

import app.plp.search.SearchViewState
import app.plp.search.SearchCallbacks

class ClearIfBlankLambda(
    val state: SearchViewState,
    val onChange: SearchCallbacks,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        if (this.state.searchQuery.text.isBlank()) {
            onChange(false)
        }
    }

}
