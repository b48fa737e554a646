/*
 * Stands in for Compose foundation's PagerLazyLayoutItemProvider (internal to the library) under
 * its R8 name W.v: the library's class itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package W

internal typealias v_2 = androidx.compose.foundation.pager.PagerLazyLayoutItemProvider

/** PagerLazyLayoutItemProvider.getKey(index) */
internal fun v_2.c(index: Int): Any = getKey(index)
