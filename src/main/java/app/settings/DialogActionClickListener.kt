/*
 * Dialog button handler whose action number picks the SettingsFragment call: 0 selects the current
 * currency, 1 the current language, and any other value the current country; every branch then
 * dismisses the dialog.
 */
package app.settings

import android.content.DialogInterface

class DialogActionClickListener(val fragment: SettingsFragment, val action: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (action) {
            0 -> {
                fragment.selectCurrentCurrency()
                dialog.dismiss()
            }
            1 -> {
                fragment.selectCurrentLanguage()
                dialog.dismiss()
            }
            else -> {
                fragment.selectCurrentCountry()
                dialog.dismiss()
            }
        }
    }
}
