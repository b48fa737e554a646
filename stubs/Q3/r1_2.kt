/**
 * Stands in for Paging's ViewportHint under its R8 name Q3.r1 (internal to Paging): where the
 * presenter is, as the hint handler compares hints ([initial] for the first hint, before any item
 * was accessed).
 */
package Q3

open class r1_2(
    @JvmField val presentedItemsBefore: Int,
    @JvmField val presentedItemsAfter: Int,
    @JvmField val originalPageOffsetFirst: Int,
    @JvmField val originalPageOffsetLast: Int,
    @JvmField val initial: Boolean,
)
