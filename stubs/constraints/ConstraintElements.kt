/**
 * Hands on to ConstraintLayout's JSON element classes (androidx.constraintlayout.core.parser,
 * constraintlayout-core) under the names the merged anchor helper uses: ConstraintObject is
 * CLObject, ElementContainer CLContainer, ElementArray CLArray, NumberElement CLNumber, and
 * [StringElement.of] is CLString.from.
 */
package constraints

import androidx.constraintlayout.core.parser.CLString

typealias ConstraintObject = androidx.constraintlayout.core.parser.CLObject

typealias ElementContainer = androidx.constraintlayout.core.parser.CLContainer

typealias ElementArray = androidx.constraintlayout.core.parser.CLArray

typealias NumberElement = androidx.constraintlayout.core.parser.CLNumber

object StringElement {
    /** CLString.from(value) */
    @JvmStatic
    fun of(value: String): CLString = CLString.from(value)
}
