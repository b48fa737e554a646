@file:JvmName("A_2LazyGridState")

/** Stands in for Compose foundation's LazyGridState under its R8 name T.A (the served class). */
package T

typealias A_2 = androidx.compose.foundation.lazy.grid.LazyGridState
