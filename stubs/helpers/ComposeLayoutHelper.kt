/**
 * Stands in for the R8 outlines of Compose layout code under the mangled path
 * helpers.ComposeLayoutHelper (also imported as composition., layoutnode. and
 * app.compose.ComposeLayoutHelper): writing a layout node's compound key hash and ending a
 * layout's groups before its restart group, both handing on to P0.C_2, which holds them under
 * their R8 names; and ending three groups in a row (ComposerImpl.end through the p0.p_2 stand-in).
 */
package helpers

import P0.C_2
import androidx.compose.runtime.Composer
import p0.p0_2

object ComposeLayoutHelper {
    /** Remembers [value] and applies [applied] to the current node through [setter]. */
    @JvmStatic
    fun applyCompositeKeyHash(value: Int, composer: Composer, applied: Int, setter: Function2<*, *, *>) {
        C_2.u(value, composer, applied, setter)
    }

    /** Ends three groups in turn, each flag telling whether that group is a node. */
    @JvmStatic
    fun endNodes(composer: p0.p_2, first: Boolean, second: Boolean, third: Boolean) {
        composer.end(first)
        composer.end(second)
        composer.end(third)
    }

    /** Ends two groups (nodes where the flags say so), then the restart group, giving its scope. */
    @JvmStatic
    fun endRestartScope(composer: Composer, firstIsNode: Boolean, secondIsNode: Boolean): p0_2? =
        C_2.s(composer, firstIsNode, secondIsNode)
}
