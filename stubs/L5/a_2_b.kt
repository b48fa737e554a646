/**
 * Stands in for Paging's MutableCombinedLoadStateCollection, the second class R8 named L5.a (the
 * first is Auth0's client, [a_2]): the library keeps the class internal and its computeNewState
 * private, and only the never-built NavigationEvent kind 16 calls it, so [G] does nothing but give
 * the previous combined states back.
 */
package L5

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadStates

class a_2_b {
    companion object {
        @JvmStatic
        fun G(collection: a_2_b, previous: CombinedLoadStates?, source: LoadStates, mediator: LoadStates?): CombinedLoadStates? = previous
    }
}
