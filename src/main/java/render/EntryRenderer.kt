package render

/** A renderer held by a back-press callback, which releases it when back is pressed. */
interface EntryRenderer {
    fun release()
}
