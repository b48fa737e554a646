/*
 * Exposes a list's semantics through lambdas that read the node's fields when called:
 * ItemIndexLambda for index lookup and scrolling, and ScrollRangeLambda for values taken from
 * scrollState. initScrollState builds the cached axis range and the optional scroll action, and p0
 * writes them into the semantics configuration along with the lookup and collection info.
 */
package app.ui6

import O.y0
import U.N_2
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import i1.j

/**
 * Modifier node that publishes index lookup, scroll range and scroll-to-index semantics.
 */
class LazyListScrollNode(
    var itemsProvider: dj.r,
    var scrollState: N_2,
    var orientation: y0,
    var enableScrollToIndex: Boolean,
    var reverseScrolling: Boolean,
) : C0.p_2(), b1.o0_2 {

    lateinit var scrollAxisRange: ScrollAxisRange

    var scrollToIndex: ItemIndexLambda? = null

    val itemIndexLookup: ItemIndexLambda = ItemIndexLambda(this, 0)

    init {
        initScrollState()
    }

    override val shouldAutoInvalidate: Boolean get() = false

    /**
     * The axis range and scroll action are cached, so changing reverseScrolling or
     * enableScrollToIndex has no effect until this runs again.
     */
    fun initScrollState() {
        this.scrollAxisRange = ScrollAxisRange(
            ScrollRangeLambda(this, 1),
            ScrollRangeLambda(this, 2),
            this.reverseScrolling
        )
        this.scrollToIndex = if (this.enableScrollToIndex) ItemIndexLambda(this, 1) else null
    }

    override fun p0(w: SemanticsPropertyReceiver) {
        i1.u_2.g(w)
        val config = w as SemanticsConfiguration
        config.j(i1.r.E, this.itemIndexLookup)
        if (this.orientation == y0.Vertical) {
            i1.r.p.a(w, this.scrollAxisRange)
        } else {
            i1.r.o.a(w, this.scrollAxisRange)
        }
        // The scroll action is added only when enableScrollToIndex was true at the last
        // initScrollState.
        this.scrollToIndex?.let { scrollToIndex ->
            config.j(i1.j_2.f, i1.a_2(null, scrollToIndex))
        }
        val maxScrollRange = ScrollRangeLambda(this, 0)
        config.j(i1.j_2.A, i1.a_2(null, i1.t_2(maxScrollRange, 0)))
        val collectionInfo = this.scrollState.c()
        i1.r.f.a(w, collectionInfo)
    }
}
