package screens

import androidx.compose.ui.Modifier
import app.prefs.ButtonLinker

/**
 * The modifier step UiHelpers.NavigationBar gives its centre row when a leading row stands before
 * it (kind 1, with the bar's [buttonLinker]). What the linker adds to the row is told by no caller
 * and no theme field (the title has no link of its own), so the row is left as it is.
 */
class LinkerModifierLambda(
    private val buttonLinker: ButtonLinker,
    private val kind: Int,
) : Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier = modifier
}
