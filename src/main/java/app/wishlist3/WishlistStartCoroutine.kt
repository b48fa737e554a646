/*
 * Hands g0_2.l the fragment and a block that builds a WishlistLoadCoroutine with the same binding
 * and runs its load.
 */
package app.wishlist3

import androidx.lifecycle.g0_2
import com.dorravex.android.databinding.FragmentBookmarksBinding as CoroutineStateHolder

class WishlistStartCoroutine(
    private val owner: BookmarksFragment,
    private val stateHolder: CoroutineStateHolder,
) {
    suspend fun start() {
        g0_2.l(owner) {
            var coroutine = WishlistLoadCoroutine(owner, stateHolder)
            coroutine.load()
        }
    }
}
