/** Stands in for Compose foundation's LazyListState under its R8 name S.y: the served class itself. */
package S

typealias y_2 = androidx.compose.foundation.lazy.LazyListState
