package app.dispatch2

/** Whether the item last asked about can be selected; ProductActionAdapter's kind 0 sets it. */
class ItemSelectionState {
    @JvmField
    var isSelectable: Boolean = false
}
