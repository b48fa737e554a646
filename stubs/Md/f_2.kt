/**
 * Stands in for a kind lambda under the R8 name Md.f (library class not identified; no live path
 * reaches it: only LoyaltyCardLambda's never-built kind 4 makes one): scrolls [listState] to the
 * item index it is given, launched in [scope]. [kind] only tells which of the merged lambdas it was.
 */
package Md

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class f_2(private val scope: Any?, private val listState: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        (scope as CoroutineScope).launch { (listState as LazyListState).scrollToItem((index as Number).toInt()) }
        return Unit
    }
}
