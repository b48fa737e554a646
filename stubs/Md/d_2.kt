/**
 * Stands in for a kind lambda under the R8 name Md.d (library class not identified; no live path
 * reaches it: only LoyaltyCardLambda's never-built kind 4 makes one): sets the index [state] to the
 * index it is given. [kind] only tells which of the merged lambdas it was.
 */
package Md

import androidx.compose.runtime.MutableIntState

class d_2(private val state: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        (state as MutableIntState).intValue = (index as Number).toInt()
        return Unit
    }
}
