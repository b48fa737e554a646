/*
 * An empty composable lambda with an A0_2 receiver, held in a static field.
 */
package app.ui3

import R.A0_2
import androidx.compose.runtime.Composable

class TopBarLambda {
    companion object {
        @JvmField
        public val INSTANCE: @Composable A0_2.() -> Unit = {}
    }
}
