package labels

import androidx.constraintlayout.compose.ConstrainScope
import com.dorravex.model.theme.base.LabelTheme

/**
 * The constraints of a label placed at the centre start point (ThemedComposable kind 1, index 3):
 * centred in its parent.
 */
class LabelConstraints(@Suppress("unused") private val labelTheme: LabelTheme, @Suppress("unused") private val kind: Int) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.centerTo(scope.parent)
}
