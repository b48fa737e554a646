/**
 * Stands in for a matcher interface of a library that R8 merged into the Channel.io plugin's
 * callback class (util.message.a_2); the files do not tell which library it is, so only the
 * member they implement is declared: [areMatching] tells whether two entries match.
 */
package textlayout

import comparison.ComparableEntry

fun interface EntryMatcher {
    fun areMatching(first: ComparableEntry, second: ComparableEntry): Boolean
}
