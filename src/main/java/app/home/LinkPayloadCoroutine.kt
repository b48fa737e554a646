package app.home

import androidx.compose.foundation.pager.PagerState
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The home screen's Homepage link launched with the home pager (LambdaDispatcher2 kind 1). No
 * live path reaches it (no caller builds that kind; live Homepage links reset the navigation
 * through ButtonLinker), so it does nothing.
 */
class LinkPayloadCoroutine(
    @Suppress("unused") private val link: LinkConfig,
    @Suppress("unused") private val pagerState: PagerState,
    @Suppress("unused") private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
