/*
 * Stores a Modifier, a scale, an index, a start time and two flag values, and on each invoke with
 * a Composer calls SdkHelpers.ScaledContent with them.
 */
package app.loyalty.ui

import androidx.compose.runtime.Composer
import app.ui.compose.ComposerEmpty.updateChangedFlags
import app.sdk.util.SdkHelpers
import androidx.compose.ui.Modifier as Modifier2

class ScaledRenderer(
    private val holder: Modifier2,
    private val scale: Float,
    private val index: Int,
    private val startTime: Long,
    private val changedBits: Int,
    private val flagsCopy: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // changed is unused; changedBits gets its lowest bit set (4 becomes 5), while flagsCopy
        // passes through unchanged.
        val updatedFlags = updateChangedFlags(changedBits or 1)
        SdkHelpers.ScaledContent(
            holder,
            scale,
            index,
            startTime,
            composer,
            updatedFlags,
            flagsCopy
        )
    }
}
