/*
 * Provides constraint blocks for a constraint layout as reusable function objects, with one class
 * choosing its behavior by an integer kind. Each call casts its argument to a ConstraintScope and
 * links that scope's edges to its parent. Kinds 0 to 2 link all four edges, kind 3 leaves the top
 * edge unlinked, and any other kind links nothing. Top and bottom edges go through c_2.I with
 * margin 0 and flag 6, while start and end go through AnchorLinks.applyDefaultConstraint. The
 * companion holds one shared instance per kind.
 */
package app.ui.password

import anchors.AnchorLinks
import androidx.constraintlayout.compose.ConstrainScope as ConstraintScope
import io.sentry.internal.debugmeta.c_2

@Suppress("UNCHECKED_CAST")
public class ConstraintLambda(public val kind: Int) : Function1<Any, Unit> {
    /**
     * For kinds 0 to 3, an argument that is not a ConstraintScope throws ClassCastException; other
     * kinds never touch the argument.
     */
    override fun invoke(scope: Any) {
        // Horizontal anchors are linked with default margins (mask 6).
        when (kind) {
            0 -> {
                val cs = scope as ConstraintScope
                val topAnchor = cs.top
                val refs = cs.parent
                c_2.I(topAnchor, refs.top, 0.0f, 6)
                val bottom = refs.bottom
                c_2.I(cs.bottom, bottom, 0.0f, 6)
                val start = refs.start
                AnchorLinks.applyDefaultConstraint(cs.start, start)
                val end = refs.end
                AnchorLinks.applyDefaultConstraint(cs.end, end)
            }
            // Makes the same four links, in the same order, as kind 0.
            1 -> {
                val cs = scope as ConstraintScope
                val topAnchor = cs.top
                val refs = cs.parent
                c_2.I(topAnchor, refs.top, 0.0f, 6)
                val bottom = refs.bottom
                c_2.I(cs.bottom, bottom, 0.0f, 6)
                val start = refs.start
                AnchorLinks.applyDefaultConstraint(cs.start, start)
                val end = refs.end
                AnchorLinks.applyDefaultConstraint(cs.end, end)
            }
            // Links the same four edges as kind 0, but starts with the bottom and links the top
            // last.
            2 -> {
                val cs = scope as ConstraintScope
                val bottomAnchor = cs.bottom
                val refs = cs.parent
                c_2.I(bottomAnchor, refs.bottom, 0.0f, 6)
                val start = refs.start
                AnchorLinks.applyDefaultConstraint(cs.start, start)
                val end = refs.end
                AnchorLinks.applyDefaultConstraint(cs.end, end)
                val top = refs.top
                c_2.I(cs.top, top, 0.0f, 6)
            }
            // Unlike kind 2, this kind never links the top edge, so only bottom, start and end are
            // tied to the parent.
            3 -> {
                val cs = scope as ConstraintScope
                val bottomAnchor = cs.bottom
                val refs = cs.parent
                c_2.I(bottomAnchor, refs.bottom, 0.0f, 6)
                val start = refs.start
                AnchorLinks.applyDefaultConstraint(cs.start, start)
                val end = refs.end
                AnchorLinks.applyDefaultConstraint(cs.end, end)
            }
            else -> {
                // Keyboard action that does nothing.
            }
        }
    }

    /**
     * constrainEndAnchor has kind 4, which falls into the else branch and adds no links.
     */
    public companion object {
        public val constrainCenterTop: ConstraintLambda = ConstraintLambda(0)
        public val constrainCenterTopAlt: ConstraintLambda = ConstraintLambda(1)
        public val constrainBottomStart: ConstraintLambda = ConstraintLambda(2)
        public val constrainBottomStartAlt: ConstraintLambda = ConstraintLambda(3)
        public val constrainEndAnchor: ConstraintLambda = ConstraintLambda(4)
    }
}
