/*
 * Stands in for AndroidX Paging's ViewportHint.Access (internal to Paging) under the name
 * app.adapter2.MultiAdapter uses: a hint sent when the UI reads an item, [indexInPage] of the page
 * at [pageOffset].
 */
package app.paging

import Q3.r1_2

/** The viewport hint of an item access. */
class LoginUiState(
    @JvmField val pageOffset: Int,
    @JvmField val indexInPage: Int,
    presentedItemsBefore: Int,
    presentedItemsAfter: Int,
    originalPageOffsetFirst: Int,
    originalPageOffsetLast: Int,
) : r1_2(presentedItemsBefore, presentedItemsAfter, originalPageOffsetFirst, originalPageOffsetLast, false)
