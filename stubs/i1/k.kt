// Stands in for Compose UI's SemanticsConfiguration members under their R8 names: [j] is its set
// operator, [b] and [c] its merging and clearing flags.
package i1

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey

/** config[key] = value */
fun <T> SemanticsConfiguration.j(key: SemanticsPropertyKey<T>, value: T) = set(key, value)

/** SemanticsConfiguration.isMergingSemanticsOfDescendants */
var SemanticsConfiguration.b: Boolean
    get() = isMergingSemanticsOfDescendants
    set(value) {
        isMergingSemanticsOfDescendants = value
    }

/** SemanticsConfiguration.isClearingSemantics */
var SemanticsConfiguration.c: Boolean
    get() = isClearingSemantics
    set(value) {
        isClearingSemantics = value
    }
