package app.layout

import androidx.compose.runtime.MutableState

/**
 * A ConstraintLayout's onHelpersChanged, run as a side effect when its scope's helpers
 * (guidelines, barriers, chains) change: flips [remeasureRequested], so that the layout measures
 * again, and marks [constraintSet] dirty, so that the next measure applies the constraints anew.
 * [kind] is the slot the call sites of the merged lambda give it (11); there is one behaviour.
 */
class HelpersChangedLambda(
    private val remeasureRequested: MutableState<Boolean>,
    private val constraintSet: D1.Adapter,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        remeasureRequested.value = !remeasureRequested.value
        constraintSet.setDirty(true)
    }
}
