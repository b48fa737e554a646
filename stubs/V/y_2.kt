/** Stands in for Compose foundation's LazyStaggeredGridState under its R8 name V.y (the served class). */
package V

typealias y_2 = androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
