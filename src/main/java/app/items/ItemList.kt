package app.items

/**
 * A list of items of which some are disabled; dispatch2.ProductActionAdapter's kind 0 asks whether
 * the item at an index can be selected.
 */
interface ItemList {
    fun isDisabled(index: Int): Boolean

    fun itemAt(index: Int): Item

    /** One item of the list. */
    interface Item {
        fun isEnabled(): Boolean
    }
}
