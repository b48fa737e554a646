/**
 * Stands in for Compose foundation's LazyItemScope under its R8 name a: the scope a lazy list
 * hands each item's content, which the hand-written item lambdas take as their first argument.
 * The real interface itself, so the scope that LazyColumn and LazyRow pass on fits.
 */
package androidx.compose.foundation.lazy

typealias a_2 = LazyItemScope
