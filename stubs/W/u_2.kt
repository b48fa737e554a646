/*
 * Stands in for Compose foundation's PagerLayoutIntervalContent under its R8 name W.u: the library
 * keeps that class private to its file, so the callers hold it as what it is to the rest of the
 * library, the lazy layout interval content of the pager's pages.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package W

internal typealias u_2 = androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent<androidx.compose.foundation.pager.PagerIntervalContent>
