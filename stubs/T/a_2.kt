/** Stands in for Compose foundation's GridCells.Fixed (a fixed number of columns) under its R8 name T.a. */
package T

typealias a_2 = androidx.compose.foundation.lazy.grid.GridCells.Fixed
