/*
 * Stands in for Compose Foundation's text field press gesture block (the pointerInput block of
 * tapPressTextFieldModifier, private to the library) under the name app.input.ThemedComposable kind 0
 * uses: each press is emitted on the interaction source (a press still held is cancelled first) and
 * released or cancelled when it ends; a tap goes to the current onTap. Hands on to foundation's
 * detectTapAndPress (Kotlin-internal there).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.input

import androidx.compose.foundation.gestures.detectTapAndPress
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InteractionPressHandler(
    private val scope: CoroutineScope,
    private val pressed: p0.Y_2<*>,
    private val source: Any?,
    private val onTap: p0.T0_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val pressedInteraction get() = pressed as p0.Y_2<PressInteraction.Press?>

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(pointerScope: PointerInputScope) {
        val interactionSource = source as MutableInteractionSource?
        pointerScope.detectTapAndPress(
            onPress = { offset ->
                scope.launch {
                    pressedInteraction.value?.let { old -> interactionSource?.emit(PressInteraction.Cancel(old)) }
                    val press = PressInteraction.Press(offset)
                    interactionSource?.emit(press)
                    pressedInteraction.value = press
                }
                val success = tryAwaitRelease()
                scope.launch {
                    pressedInteraction.value?.let { old ->
                        interactionSource?.emit(if (success) PressInteraction.Release(old) else PressInteraction.Cancel(old))
                        pressedInteraction.value = null
                    }
                }
            },
            onTap = { offset: Offset -> (onTap.value as (Offset) -> Unit).invoke(offset) },
        )
    }
}
