/*
 * Starts the wishlist stream: each emission of the repository's itemsSubject is mapped through a
 * DelegatingCallback into a list of BookmarkItem, passed to a_2.l and collected by
 * WishlistUpdateCoroutine.
 */
package app.wishlist3

import com.dorravex.android.databinding.FragmentBookmarksBinding as CoroutineStateHolder
import app.common.ReferenceAdapter
import app.bookmark.BookmarkItem
import app.flow.FlowUtils
import app.wishlist2.WishlistRepository as WishlistRepositoryImpl
import app.storelocations.DelegatingCallback
import io.sentry.config.a_2

class WishlistLoadCoroutine(
    private val owner: BookmarksFragment,
    private val stateHolder: CoroutineStateHolder,
) {
    suspend fun load() {
        // The repository must be the app.wishlist2 implementation, because itemsSubject is read
        // from it.
        var repository = owner.wishlistRepository as WishlistRepositoryImpl
        var mapper = ReferenceAdapter(repository, 17)
        var transform = DelegatingCallback(mapper, 21)
        // Rx's ObservableMap over the repository's items subject (asFlow takes an Observable).
        var flowWrapper = repository.itemsSubject.map { transform.apply(it) as List<BookmarkItem> }
        var flattenedFlow = a_2.l(flowWrapper)
        var collector = WishlistUpdateCoroutine(owner, stateHolder)
        FlowUtils.collect(flattenedFlow, collector)
    }
}
