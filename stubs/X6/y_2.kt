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

    /**
     * [f] the pages' layout (each page's size [Page.y0] and offset [Page.x0]), [g] the current
     * page and [j] the spacing between pages, as app.product2.ScreenContentLambda kind 17 (which
     * nothing live builds) reads them. The served PagerState keeps its page layout internal, so
     * none is held here: [f] is empty and [j] is 0.
     */
    @JvmField
    val f: List<Page> = emptyList()

    val g: Int
        get() = state.currentPage

    fun j(): Int = 0

    /** One page's laid-out size in pixels ([y0], null before layout) and offset ([x0]). */
    class Page(private val size: Int?, private val offset: Float) {
        fun y0(): Int? = size

        fun x0(): Float = offset
    }
}
