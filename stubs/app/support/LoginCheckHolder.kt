/*
 * Stands in for Compose foundation's PrefetchHandleProvider (the lazy layout's prefetcher, internal
 * to the library), which R8 merged into a class the app names app.support.LoginCheckHolder (kind
 * 21 is the prefetch handle provider): the lazy layout sets one on its prefetch state (U.L_2.d)
 * while composed and clears it when disposed. The library's provider is built on its own item
 * content factory, which the U.x stand-in replaces, so this holds what it is given itself: the
 * item content factory, the subcompose layout state and the prefetch scheduler. No prefetching
 * runs through it.
 */
package app.support

import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.ui.layout.SubcomposeLayoutState

class LoginCheckHolder(
    @JvmField val kind: Int,
    @JvmField val itemContentFactory: U.x?,
    @JvmField val subcomposeLayoutState: SubcomposeLayoutState?,
    @JvmField val prefetchScheduler: PrefetchScheduler?,
    @JvmField val flag: Boolean,
)
