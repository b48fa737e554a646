/**
 * Stands in for Compose foundation's LazyItemScope under the R8 name
 * androidx.compose.foundation.lazy.a: the scope that a lazy list hands to each item's content
 * (with the item's index), as the hand-written item lambdas take it. It is the real LazyItemScope.
 */
package androidx.compose.foundation.lazy

typealias a_2 = LazyItemScope
