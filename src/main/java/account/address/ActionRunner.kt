package account.address

import androidx.compose.material3.SheetState
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Small actions that take two captured values, chosen by [kind]. Kind 8 is a bottom sheet's
 * Collapse accessibility action ([first] the SheetState, [second] the sheet's CoroutineScope):
 * it moves the sheet to its partially expanded state and reports the action handled. Kind 11 is a
 * fragment's view model factory producer ([first] the fragment, [second] the Lazy of the view
 * model's owner): the owner's default factory, else the fragment's own.
 */
class ActionRunner(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        8 -> {
            val sheetState = first as SheetState
            (second as CoroutineScope).launch { sheetState.partialExpand() }
            true
        }
        // Reading the Lazy resolves the owner on every call.
        else -> ((second as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (first as Fragment).defaultViewModelProviderFactory
    }
}
