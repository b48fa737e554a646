/** Stands in for Compose foundation's LazyGridItemSpanScope under its R8 name T.w. */
package T

typealias w_2 = androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
