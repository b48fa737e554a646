/*
 * Collects the bundle fetch for a page and writes each Success emission's bundle state into the
 * page content; other results leave the content unchanged.
 */
package app.page

import app.bundle.toBundleState
import app.network.result.Success
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

suspend fun PageViewModel.pageBundleLoadCoroutine(pageId: String) {
    // collectLatest cancels an unfinished update when a newer emission arrives.
    pageService.fetchBundle(id = pageId).collectLatest {
        if (it is Success) {
            // A Success with null data sets productBundle to null.
            pageContentView.update { old ->
                old.copy(
                    displayData = old.displayData.copy(
                        productBundle = it.data?.toBundleState(),
                    ),
                )
            }
        }
    }
}
