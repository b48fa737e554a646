/*
 * Turns an optional long-press handler into a no-argument callback for onLongClick. When the
 * handler is present, it vibrates and passes the handler the stored tap position.
 */
package app.ui.swipe

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.unit.DpOffset

/** Gives haptic feedback and reports the last tap position to [onLongPress], if set. */
class LongPressCallback(
    private val tapOffset: MutableState<DpOffset>,
    private val hapticFeedback: HapticFeedback,
    private val onLongPress: ((DpOffset) -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        val callback = onLongPress
        // When onLongPress is null, a long press does nothing at all, not even haptic feedback.
        if (callback != null) {
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            callback(tapOffset.value)
        }
    }
}
