// Stands in for Compose UI's SemanticsConfiguration under its R8 name i1.k; [j] is its set operator.
package i1

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey

typealias k = SemanticsConfiguration

/** config[key] = value */
fun <T> k.j(key: SemanticsPropertyKey<T>, value: T) = set(key, value)

/** SemanticsConfiguration.isMergingSemanticsOfDescendants */
var k.b: Boolean
    get() = isMergingSemanticsOfDescendants
    set(value) {
        isMergingSemanticsOfDescendants = value
    }

/** SemanticsConfiguration.isClearingSemantics */
var k.c: Boolean
    get() = isClearingSemantics
    set(value) {
        isClearingSemantics = value
    }
