/**
 * Stands in for an entry type of a library that R8 merged into the Channel.io plugin's callback
 * class (util.message.a_2), compared through a [textlayout.EntryMatcher]; the files do not tell
 * which library it is, so only the member they call is declared: [matches] tells whether two
 * entries match.
 */
package comparison

interface ComparableEntry {
    fun matches(other: ComparableEntry): Boolean
}
