// Stands in for material SnackbarHost's auto-dismiss effect (its LaunchedEffect block, private to the
// library) under its R8 name app.core2.e2_2 (accessibility manager, continuation). The library's block
// dismisses the shown snackbar after its duration; the app's copy (AppHelpers.stateHostContent) keys it
// with no snackbar (null), so R8 kept only the manager and the block has nothing to dismiss.
package app.core2

import androidx.compose.ui.platform.AccessibilityManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class e2_2(
    @Suppress("unused") private val accessibilityManager: AccessibilityManager?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
