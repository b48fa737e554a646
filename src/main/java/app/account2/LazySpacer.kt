/*
 * Supplies ready-made spacer items for lazy lists. Each is a companion field holding one lambda
 * that is built once, so callers pass the same object on every composition. A variant number picks
 * a height through a private lookup, and the lambda draws an empty Spacer of that many dp.
 */
package app.account2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 16 reusable [LazyItemScope] spacer lambdas, one per variant. Each one renders a
 * fixed-height [Spacer].
 *
 * Variant index maps to a fixed height in dp via [spacerHeight].
 */
class LazySpacer(val variant: Int) {

    /**
     * Stored once per instance, so every read returns the same lambda object; the height lookup
     * runs each time the item composes, e.g. variant 4 becomes Modifier.height(40.dp).
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(spacerHeight(variant).dp))
    }

    companion object {

        // One instance per variant.
        @JvmField val spacerVariant0 = LazySpacer(0)
        @JvmField val spacerVariant1 = LazySpacer(1)
        @JvmField val spacerVariant2 = LazySpacer(2)
        @JvmField val spacerVariant3 = LazySpacer(3)
        @JvmField val spacerVariant4 = LazySpacer(4)
        @JvmField val spacerVariant5 = LazySpacer(5)
        @JvmField val spacerVariant6 = LazySpacer(6)
        @JvmField val spacerVariant7 = LazySpacer(7)
        @JvmField val spacerVariant8 = LazySpacer(8)
        @JvmField val spacerVariant9 = LazySpacer(9)
        @JvmField val spacerVariant10 = LazySpacer(10)
        @JvmField val spacerVariant11 = LazySpacer(11)
        @JvmField val spacerVariant12 = LazySpacer(12)
        @JvmField val spacerVariant13 = LazySpacer(13)
        @JvmField val spacerVariant14 = LazySpacer(14)
        @JvmField val spacerVariant15 = LazySpacer(15)

        /**
         * Maps a spacer variant to its dp height.
         *   0 → 52   1 → 16   2 → 24   3 → 16   4 → 40   5 → 40   6 → 52   7 → 12
         *   8 → 12   9 → 40  10 → 12  11 → 12  12 → 16  13 → 24  14 → 16  15 → 18
         */
        private fun spacerHeight(variant: Int): Int = when (variant) {
            // Several variants share a height (0 and 6 are both 52), so two variants can draw the
            // same spacer.
            0 -> 52
            1 -> 16
            2 -> 24
            3 -> 16
            4 -> 40
            5 -> 40
            6 -> 52
            7 -> 12
            8 -> 12
            9 -> 40
            10 -> 12
            11 -> 12
            12 -> 16
            13 -> 24
            // Variant 15 and every number outside 0..14 fall to the else branch, so LazySpacer(-1)
            // or LazySpacer(99) draws 18 dp rather than failing.
            14 -> 16
            else -> 18
        }
    }
}
