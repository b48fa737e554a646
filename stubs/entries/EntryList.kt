/** Stands in for a library's list of entries, each with a state: its size and the entry at an index. */
package entries

interface EntryList {
    val size: Int

    fun entryAt(index: Int): Entry

    /** One entry and its state. */
    interface Entry {
        val state: Any?
    }
}
