/**
 * Stands in for accompanist pager's PagerState of its older API under the R8 name X6.y (made with
 * its page count; the served accompanist-pager 0.32 takes the count in the pager call instead), as
 * the story screen's pagers use it: [k] the page count, [l] the current page, [q] a scroll by a
 * delta in pixels (app.compose.lambdas.LambdaDispatch kind 27, never built: a guess). It holds the served
 * PagerState ([state]) that the pager stand-ins V8.d_2.j/p hand on to.
 */
@file:OptIn(com.google.accompanist.pager.ExperimentalPagerApi::class)

package X6

import com.google.accompanist.pager.PagerState

class y_2(@JvmField val pageCount: Int, currentPage: Int = 0) {
    @JvmField
    val state: PagerState = PagerState(currentPage)

    /** pageCount */
    fun k(): Int = pageCount

    /** currentPage */
    fun l(): Int = state.currentPage

    /** dispatchRawDelta: scrolls the pager by [delta] pixels. */
    fun q(delta: Float): Float = state.dispatchRawDelta(delta)
}
