package listing

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.paging.compose.LazyPagingItems
import app.fragment.InstagramFeedFragment
import app.product.cell2.ProductContentLambda
import paging.ProductSource

/**
 * The Instagram feed's list content: one cell per paged post, each the post's product picker and
 * title (ProductContentLambda kind 6).
 */
class ListingContent(
    private val items: LazyPagingItems<*>?,
    private val fragment: InstagramFeedFragment
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        val source = items?.let { ProductSource(it) }
        // Without paged items there are no cells.
        scope.items(
            count = source?.count() ?: 0,
            key = null,
            itemContent = { index -> ProductContentLambda(6, fragment, source).invoke(this, index, currentComposer, 0) },
        )
    }
}
