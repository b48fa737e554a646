/*
 * Serves as the dialog item listener shared by several pickers, where viewId decides how choice
 * and view are cast and where the tapped item goes. Mode 0 writes an emirate into an AddressView,
 * and mode 1 writes a business type into a BusinessDetailsFragment. Other modes pass both on to
 * CountryCodeDialog.a with the dialog and index.
 */
package app.settings

import android.content.DialogInterface
import com.dorravex.android.ui.account.AddressView
import com.dordavel.channel.plugin.android.view.dialog.CountryCodeDialog

class SelectionClickListener(private val viewId: Int, private val choice: Any, private val view: Any ) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // ' which ' is the index of the item clicked
        when (viewId) {
            0 -> {
                val options = choice as Array<String>
                val owner = view as AddressView
                // getOrNull gives null for an index outside the array, and setText then leaves the
                // field empty.
                val emirate = options.getOrNull(which)
                owner.binding.emirateEditText.setText(emirate)
            }
            1 -> {
                val options = choice as Array<String>
                val owner = view as BusinessDetailsFragment
                val businessType = options.getOrNull(which)
                owner.binding.businessTypeInput.setText(businessType)
            }
            else -> {
                CountryCodeDialog.a(
                    choice as CountryCodeDialog.OnCountryCodeSelectListener, view as List<*>, dialog, which
                )
            }
        }
    }
}
