/*
 * Semantics callback that passes each receiver it gets, with the View2 it was built with, to
 * ConstraintModifiers.apply.
 */
package app.product.cell

import D1.ConstraintModifiers
import D1.View2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsScope

final class ApplyModifierLambda
    (@JvmField val v: View2, @JvmField val variant: Int): Function1<SemanticsScope, Unit> {

    override fun invoke(semantics: SemanticsScope) {
        ConstraintModifiers.apply(semantics, v)
    }

}
