package components

import slots.SlotContent

/**
 * The slot contents the navigation bars take when the caller gives none: each draws nothing.
 */
object DefaultSlots {
    /** The top bar's trailing slot. */
    @JvmField
    val emptyContent: SlotContent = { _, _, _ -> Unit }

    /** The bottom bar's leading slot. */
    @JvmField
    val emptyLeading: SlotContent = emptyContent

    /** The bottom bar's trailing slot. */
    @JvmField
    val emptyTrailing: SlotContent = emptyContent
}
