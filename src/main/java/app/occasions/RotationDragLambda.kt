/*
 * Returns one two-argument callback whose role depends on index. For indices 0, 1 and 2, the
 * arguments are a pointer change and a vertical drag amount, and the callback moves angle within
 * -360..0 or clears dismissed. For any other index, they are a composer and a changed mask, and
 * the callback renders a toggle with a remembered reset callback over both states. The Any
 * parameters let one factory serve both a drag detector and composable content. Callers cast the
 * result, and passing arguments that don't fit the index throws ClassCastException.
 */
package app.occasions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import app.settings.ui.StateResetLambda
import app.ui10.DefaultTheme
import app.ui10.renderToggle

fun RotationDragLambda(
    angle: MutableState<Float>,
    dismissed: MutableState<Boolean>,
    index: Int
): (Any, Any) -> Unit {
    return { first: Any, second: Any ->
        when (index) {
            0 -> {
                val change = first as PointerInputChange
                val dragAmount = (second as Number).toFloat()
                // Only y is used, which is the angle minus dragAmount clamped to -360..0. From 0, a
                // drag of 5 gives -5, and an upward drag of 3 gives 0.
                val target = Offset(
                    0f,
                    (Offset(0f, angle.value) + Offset(0f, -dragAmount)).y.coerceIn(-360f, 0f)
                )
                // A target at or below -1 changes nothing. From 0, a drag of 5 leaves both states
                // alone, while a drag of 0.5 sets angle to -0.5.
                if (!(target.y <= -1f)) {
                    // Because of the clamp, reaching this branch means the target is exactly 0.
                    if (target.y >= 0f) {
                        dismissed.value = false
                    } else {
                        // The change is consumed only if the pointer actually moved, so that later
                        // handlers see the movement as taken.
                        if (change.positionChange() != Offset.Zero) {
                            change.consume()
                        }
                        angle.value = target.y
                    }
                }
            }
            // Indices 1 and 2 repeat the index 0 drag handling exactly.
            1, 2 -> {
                val change = first as PointerInputChange
                val dragAmount = (second as Number).toFloat()
                val target = Offset(
                    0f,
                    (Offset(0f, angle.value) + Offset(0f, -dragAmount)).y.coerceIn(-360f, 0f)
                )
                if (!(target.y <= -1f)) {
                    if (target.y >= 0f) {
                        dismissed.value = false
                    } else {
                        if (change.positionChange() != Offset.Zero) {
                            change.consume()
                        }
                        angle.value = target.y
                    }
                }
            }
            else -> {
                // Every other index is treated as composable content.
                val composer = first as Composer
                val changed = (second as Number).toInt()
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(1891898637)
                    // Non-short-circuit or makes both changed calls run every time, which keeps
                    // the composer's slot reads in the same order on each pass.
                    val invalid = composer.changed(angle) or composer.changed(dismissed)
                    var onCheckedChange = composer.rememberedValue()
                    // The callback is rebuilt when either state object changed or nothing has been
                    // remembered yet. It is then stored for later recompositions.
                    if (invalid || onCheckedChange == Composer.Empty) {
                        onCheckedChange = StateResetLambda(angle as MutableState<Any?>, dismissed as MutableState<Any?>, 2)
                        composer.updateRememberedValue(onCheckedChange)
                    }
                    // The remembered value comes back typed as Any?, so it is cast to a
                    // no-argument callback before it is passed to the toggle.
                    @Suppress("UNCHECKED_CAST")
                    onCheckedChange = onCheckedChange as () -> Unit
                    composer.endReplaceableGroup()
                    renderToggle(
                        onCheckedChange = onCheckedChange,
                        colorTheme = DefaultTheme,
                        composer = composer,
                        totalChangedBits = 805306368
                    )
                }
            }
        }
    }
}
