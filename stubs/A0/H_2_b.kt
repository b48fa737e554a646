/*
 * Stands in for Compose foundation's NearestRangeKeyIndexMap (internal to the library), which R8
 * merged with Dagger's MapBuilder under the name A0.H (A0.H_2 keeps the MapBuilder): the key-index
 * map of a lazy layout's items around the nearest range, the library's class itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package A0

internal typealias H_2_b = androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
