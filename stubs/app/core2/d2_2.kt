// Stands in for the material SnackbarHost's onAnimationFinish lambda of FadeInFadeOutWithScale
// (private to the library) under its R8 name app.core2.d2_2 (kind 0, the only one built). The app's
// copy keys every item with null (see AppHelpers), so once the shown key [Q0_2.a] is no longer
// null every item matches and goes, and the host's scope is asked to recompose.
package app.core2

import androidx.compose.runtime.RecomposeScope

class d2_2(private val state: Q0_2, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (state.a != null) {
            state.b.clear()
            (state.c as RecomposeScope?)?.invalidate()
        }
    }
}
