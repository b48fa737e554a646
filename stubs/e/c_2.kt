/**
 * Stands in for the back callback activity-compose's BackHandler registers, under its R8 name e.c:
 * calls the latest onBack lambda held in [onBack] (rememberUpdatedState) when back is pressed.
 */
package e

import androidx.activity.OnBackPressedCallback
import p0.T0_2

class c_2(private val onBack: T0_2, enabled: Boolean) : OnBackPressedCallback(enabled) {
    @Suppress("UNCHECKED_CAST")
    override fun handleOnBackPressed() {
        (onBack.getValue() as () -> Unit).invoke()
    }
}
