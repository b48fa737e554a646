package filtersui

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.filter.FilterViewModel

/**
 * A button of a filter panel's host ([kind] 0 apply, 1 clear, 2 close), as app.input
 * .ThemedComposable's filter kinds build it: apply hands the selection to the repository
 * ([FilterViewModel.loadFilters]) and closes the host, clear empties the selection, close closes
 * the host (a sheet or dialog is dismissed, a page popped), as app.ui.SheetContentLambda and
 * app.filter4.FilterScreen do.
 */
class FiltersAction(private val host: Fragment, private val viewModel: FilterViewModel, private val kind: Int) : () -> Unit {
    constructor(sheet: app.ui.FilterSheetFragment, kind: Int) : this(sheet, sheet.viewModel, kind)

    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.loadFilters()
                close()
            }
            1 -> viewModel.clearFilters()
            else -> close()
        }
    }

    private fun close() {
        if (host is DialogFragment) host.dismiss() else host.parentFragmentManager.popBackStack()
    }
}
