/*
 * Stands in for Material 3's ScaffoldLayout (private to the library's Scaffold) as its compiled
 * restart lambda calls it, with the composer by hand (app/settings/ui/ScreenContentLambda kind 2):
 * hands on to the real androidx.compose.material3.Scaffold, which lays its slots out through that
 * ScaffoldLayout, on a transparent container (the Scaffold's own surface is drawn by its caller).
 * [fabPosition] is the FabPosition's value: 0 start, 1 centre, 2 end, 3 end overlay.
 */
package androidx.compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/** ScaffoldLayout(fabPosition, topBar, content, snackbar, fab, contentWindowInsets, bottomBar) with the composer. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ScaffoldLayout(
    fabPosition: Int,
    topBar: Function2<Composer, Int, Unit>,
    content: Function3<PaddingValues, Composer, Int, Any?>,
    snackbar: Function2<Composer, Int, Unit>,
    fab: Function2<Composer, Int, Unit>,
    contentWindowInsets: WindowInsets,
    bottomBar: Function2<Composer, Int, Unit>,
    composer: Composer,
    changed: Int,
) {
    (scaffoldLayoutOf as (Array<Any>, Composer, Int) -> Unit)(
        arrayOf(fabPosition, topBar, content, snackbar, fab, contentWindowInsets, bottomBar), composer, 0,
    )
}

@Suppress("UNCHECKED_CAST")
private val scaffoldLayoutOf: @Composable (Array<Any>) -> Unit = { slots ->
    val position = when (slots[0] as Int) {
        0 -> FabPosition.Start
        1 -> FabPosition.Center
        3 -> FabPosition.EndOverlay
        else -> FabPosition.End
    }
    Scaffold(
        topBar = { (slots[1] as Function2<Composer, Int, Unit>)(currentComposer, 0) },
        bottomBar = { (slots[6] as Function2<Composer, Int, Unit>)(currentComposer, 0) },
        snackbarHost = { (slots[3] as Function2<Composer, Int, Unit>)(currentComposer, 0) },
        floatingActionButton = { (slots[4] as Function2<Composer, Int, Unit>)(currentComposer, 0) },
        floatingActionButtonPosition = position,
        containerColor = Color.Transparent,
        contentWindowInsets = slots[5] as WindowInsets,
    ) { padding ->
        (slots[2] as Function3<PaddingValues, Composer, Int, Any?>)(padding, currentComposer, 0)
    }
}
