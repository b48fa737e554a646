package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.InternalComposeApi

/**
 * What the code written against the composer uses beside the composer itself: the empty slot
 * marker, the node setter, the side effect and the changed-flags update of a restarted group.
 */
object ComposerEmpty {
    /** The value of a slot that nothing has been remembered in yet. */
    val empty: Any = Composer.Empty

    /**
     * Has the applier run [setter] with [value] on the current node when the node is new or
     * [value] differs from the one remembered for it.
     */
    fun <T, V> set(value: V, setter: T.(V) -> Unit, composer: Composer) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter)
        }
    }

    /** Runs [effect] once the composition it was recorded in has been applied. */
    @OptIn(InternalComposeApi::class, ExperimentalComposeApi::class)
    fun sideEffect(effect: () -> Unit, composer: Composer) {
        composer.recordSideEffect(effect)
    }

    /**
     * The changed flags of a group run again from its restart scope: each parameter's "same"
     * verdict is kept as "same" and its "different" verdict as "different"; a parameter not yet
     * compared stays uncertain.
     */
    fun updateChangedFlags(flags: Int): Int {
        val lowBits = flags and CHANGED_LOW_BITS
        val highBits = flags and CHANGED_HIGH_BITS
        return (flags and CHANGED_MASK) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
    }

    // Each parameter owns three bits from bit 1 on; these masks pick the low and high bit of each.
    private const val CHANGED_LOW_BITS = 0b100_100_100_100_100_100_100_100_100_100_0
    private const val CHANGED_HIGH_BITS = CHANGED_LOW_BITS shl 1
    private const val CHANGED_MASK = (CHANGED_LOW_BITS or CHANGED_HIGH_BITS).inv()
}
