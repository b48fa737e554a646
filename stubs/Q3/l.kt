/**
 * Stands in for Paging's CombinedLoadStates (the refresh/prepend/append load states a
 * paged list reports), the served class itself: [c] is its append state, as R8 named the
 * third property (refresh, prepend, append, source, mediator), [d] its source and [e] its mediator
 * states.
 */
package Q3

/** append */
val androidx.paging.CombinedLoadStates.c: androidx.paging.LoadState
    get() = append

/** source */
val androidx.paging.CombinedLoadStates.d: androidx.paging.LoadStates
    get() = source

/** mediator */
val androidx.paging.CombinedLoadStates.e: androidx.paging.LoadStates?
    get() = mediator
