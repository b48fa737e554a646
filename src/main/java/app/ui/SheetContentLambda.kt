/*
 * Builds the filter sheet's Compose content and handles its selection, depending on kind. Kind 2
 * wraps kind 1 in VennTheme with the fragment's config. Kind 1 shows the sheet with kind 0 as the
 * select callback and a SheetArgLambda that dismisses it. Kind 0 applies a chosen option to the
 * shared view model, reloads the filters and dismisses the sheet, in that order.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.filter.FilterGroup2
import app.filter.FilterOption
import app.theme.VennTheme

class SheetContentLambda(
    val dialog: FilterSheetFragment,
    private val kind: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val group = p1 as FilterGroup2
                val item = p2 as FilterOption
                dialog.viewModel.selectGroupValue(group, item)
                dialog.viewModel.loadFilters()
                dialog.dismiss()
            }
            1 -> {
                val composer = p1 as Composer
                // Skip when nothing changed and the composer allows skipping
                if ((p2 as Int) and 11 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    showFilterSheet(dialog.viewModel, SheetContentLambda(dialog, 0), SheetArgLambda(dialog, 0), composer, 8)
                }
            }
            else -> {
                val composer = p1 as Composer
                if ((p2 as Int) and 11 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    VennTheme(dialog.vennConfig, null, false, composableLambda(composer, 801005518, true, SheetContentLambda(dialog, 1)), composer, 3080, 6)
                }
            }
        }
    }
}
