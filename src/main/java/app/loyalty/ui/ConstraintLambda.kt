/*
 * One function object whose integer variant picks what it does with its single argument. Variant 0
 * turns a string into a stylesheet link tag. Every other variant treats the argument as a
 * ConstrainScope and links some of its edges to the parent, sometimes also setting wrap-content
 * sizes. The companion holds one ready instance for each variant from 0 through 12.
 */
package app.loyalty.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * It is typed (Any?) -> Any? so one class can serve both the string-returning variant and the
 * constraint variants, which return Unit; each branch casts the argument, and a value of the wrong
 * type throws ClassCastException.
 */
internal class ConstraintLambda(private val variant: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (variant) {
        0 -> {
            // Example: "a.css" becomes <link rel="stylesheet" href="a.css">; a null or non-string
            // argument fails the cast.
            val content = p1 as String
            "<link rel=\"stylesheet\" href=\"$content\">"
        }

        1 -> {
            val scope = p1 as ConstrainScope
            // Pinning all four sides centres a child that is smaller than the parent.
            scope.top.linkTo(scope.parent.top)
            scope.bottom.linkTo(scope.parent.bottom)
            scope.start.linkTo(scope.parent.start)
            scope.end.linkTo(scope.parent.end)
            Unit
        }

        2 -> {
            val scope = p1 as ConstrainScope
            // With no end link, the child stays at the parent's start horizontally.
            scope.top.linkTo(scope.parent.top)
            scope.bottom.linkTo(scope.parent.bottom)
            scope.start.linkTo(scope.parent.start)
            Unit
        }

        3 -> {
            val scope = p1 as ConstrainScope
            // Mirror of variant 2, so the child stays at the parent's end.
            scope.top.linkTo(scope.parent.top)
            scope.bottom.linkTo(scope.parent.bottom)
            scope.end.linkTo(scope.parent.end)
            Unit
        }

        4 -> {
            val scope = p1 as ConstrainScope
            scope.start.linkTo(scope.parent.start)
            scope.top.linkTo(scope.parent.top)
            Unit
        }

        5 -> {
            val scope = p1 as ConstrainScope
            scope.start.linkTo(scope.parent.start)
            scope.end.linkTo(scope.parent.end)
            scope.top.linkTo(scope.parent.top)
            Unit
        }

        6, 7 -> {
            // Variants 6 and 7 share this branch, so both companion instances behave the same.
            val scope = p1 as ConstrainScope
            scope.start.linkTo(scope.parent.start)
            scope.end.linkTo(scope.parent.end)
            scope.top.linkTo(scope.parent.top)
            scope.bottom.linkTo(scope.parent.bottom)
            Unit
        }

        8 -> {
            val scope = p1 as ConstrainScope
            scope.end.linkTo(scope.parent.end)
            scope.top.linkTo(scope.parent.top)
            // Besides the top-end corner links, both dimensions wrap the content.
            scope.width = Dimension.wrapContent
            scope.height = Dimension.wrapContent
            Unit
        }

        9 -> {
            val scope = p1 as ConstrainScope
            scope.end.linkTo(scope.parent.end)
            scope.bottom.linkTo(scope.parent.bottom)
            Unit
        }

        10 -> {
            val scope = p1 as ConstrainScope
            scope.start.linkTo(scope.parent.start)
            scope.bottom.linkTo(scope.parent.bottom)
            // Only the width is set; the height keeps the scope's current value.
            scope.width = Dimension.wrapContent
            Unit
        }

        11 -> {
            val scope = p1 as ConstrainScope
            scope.top.linkTo(scope.parent.top)
            scope.start.linkTo(scope.parent.start)
            scope.end.linkTo(scope.parent.end)
            scope.bottom.linkTo(scope.parent.bottom)
            Unit
        }

        else -> {
            // Reached by 12 and by any unlisted value, negative ones included; it links the same
            // four sides as variants 1 and 11, in another order.
            val scope = p1 as ConstrainScope
            scope.start.linkTo(scope.parent.start)
            scope.end.linkTo(scope.parent.end)
            scope.bottom.linkTo(scope.parent.bottom)
            scope.top.linkTo(scope.parent.top)
            Unit
        }
    }

    companion object {
        internal val StylesheetLinkBuilder =
            ConstraintLambda(0)
        internal val FullConstraints =
            ConstraintLambda(1)
        internal val TopBottomStartConstraints =
            ConstraintLambda(2)
        internal val TopBottomEndConstraints =
            ConstraintLambda(3)
        internal val TopStartConstraints =
            ConstraintLambda(4)
        internal val TopStartEndConstraints =
            ConstraintLambda(5)
        internal val CenterConstraints =
            ConstraintLambda(6)
        internal val CenterInParentConstraints =
            ConstraintLambda(7)
        internal val TopEndWrapConstraints =
            ConstraintLambda(8)
        internal val BottomEndConstraints =
            ConstraintLambda(9)
        internal val BottomStartWrapWidthConstraints =
            ConstraintLambda(10)
        internal val TopStartEndBottomConstraints =
            ConstraintLambda(11)
        internal val StartEndBottomTopConstraints =
            ConstraintLambda(12)
    }
}
