/*
 * Stand in for the effect pieces that app.ui.callbacks.ActionLambda kinds 12 and 13 build (library
 * effect lambdas under mangled names). No live path reaches them (no caller builds those kinds),
 * so they hold only what those kinds read.
 */
package animation

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** An entry that kind 12 adds to a [BookingFormState]. */
class AnimationEntry

/** The entries of kind 12 ([items]) and whether they are shown ([visible]). */
class BookingFormState {
    val items = Items()
    val visible = mutableStateOf(false)

    class Items {
        val entries = mutableListOf<AnimationEntry?>()

        fun append(entry: AnimationEntry?) {
            entries.add(entry)
        }
    }
}

/** Kind 12's result: on dispose, takes [entry] out of [holder] again. */
class AnimationTimeState(
    @Suppress("unused") private val kind: Int,
    private val holder: BookingFormState,
    private val entry: AnimationEntry?,
) : DisposableEffectResult {
    override fun dispose() {
        holder.items.entries.remove(entry)
    }
}

/** The composable content that kind 13's coroutine is given. */
class ComposableSlot

/** Kind 13's coroutine; it does nothing. */
class LaunchedEffectStep(
    @Suppress("unused") private val slot: ComposableSlot?,
    @Suppress("unused") private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** Kind 13's result; disposing it does nothing. */
class EffectResult(@Suppress("unused") private val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}
