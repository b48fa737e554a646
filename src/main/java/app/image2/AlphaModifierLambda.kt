/*
 * Gives a modifier a weight of 1 with fill inside the supplied RowScope; every caseIndex gives the
 * same result, and it needs a Row's scope.
 */
package app.image2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class AlphaModifierLambda(private val caseIndex: Int, private val rowScope: RowScope) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier = when (caseIndex) {
        0 -> with(rowScope) { modifier.weight(1.0f, true) }
        else -> with(rowScope) { modifier.weight(1.0f, true) }
    }
}
