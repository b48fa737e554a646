/**
 * Stands in for Compose foundation's LazyGridStaggeredGridSlotsProvider under its R8 name V.t (the
 * served interface, internal to foundation): the lanes of a staggered grid, as
 * UiHelpers.lazyVerticalLayout takes them and hands them to foundation's LazyStaggeredGrid.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package V

typealias t_2 = androidx.compose.foundation.lazy.staggeredgrid.LazyGridStaggeredGridSlotsProvider
