/*
 * View click handler for SettingsFragment: action 0 pops the back stack, and any other value opens
 * a CurrencyPickerDialogFragment through the router.
 */
package app.settings

import android.view.View
import app.ui.dispatch.CurrencyPickerDialogFragment

class LocaleListener(val fragment: SettingsFragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.parentFragmentManager.popBackStack()
            else -> fragment.router.navigateTo(CurrencyPickerDialogFragment(), null)
        }
    }
}
