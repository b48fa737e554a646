/** Stands in for a lazy grid's visible item info along the main axis: index, offset and size. */
package grid

class ItemInfo(
    @JvmField val index: Int,
    @JvmField val offset: Int,
    @JvmField val mainAxisSize: Int,
)
