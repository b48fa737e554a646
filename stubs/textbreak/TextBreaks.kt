/**
 * Stands in for Compose foundation's text-break helpers (the library's internal
 * String.findPrecedingBreak / findFollowingBreak, character breaks by BreakIterator) under the
 * mangled name textbreak.TextBreaks, index first as the merged code passes it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package textbreak

import androidx.compose.foundation.text.findFollowingBreak
import androidx.compose.foundation.text.findPrecedingBreak

internal object TextBreaks {
    /** The break before [index] in [text] */
    fun precedingBreak(index: Int, text: String): Int = text.findPrecedingBreak(index)

    /** The break after [index] in [text] */
    fun followingBreak(index: Int, text: String): Int = text.findFollowingBreak(index)
}
