package app.feed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * The item content of a paged feed list, as the never-built NavigationEvent kind 14 hands it to
 * the list (R8 merged several item contents into this class, [kind] tells them apart; the feed's is
 * 6). No live path reaches it and its body exists nowhere, so it draws nothing.
 */
class FeedItemsContent(
    @Suppress("unused") private val kind: Int,
    @Suppress("unused") private val captured: Any?,
    @Suppress("unused") private val pagingItems: R3.c_2?,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {}
}
