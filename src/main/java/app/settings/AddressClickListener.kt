/*
 * Handles clicks on an address form's picker fields, with the mode chosen by the viewId given at
 * construction. Id 0 opens the country selection dialog of the form's country picker. Any other id
 * builds a dialog listing the seven emirate names from string resources. A SelectionClickListener
 * in mode 0 then writes the tapped name into the emirate field.
 */
package app.settings

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.dorravex.android.R
import com.dorravex.android.ui.account.AddressView
import timber.log.Timber

class AddressClickListener(private val addressView: AddressView, private val viewId: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (viewId) {
            0 -> {
                addressView.binding.countryPicker.launchCountrySelectionDialog()
            }
            else -> {
                Timber.e("Showing emirate picker")
                val builder = AlertDialog.Builder(addressView.context)
                builder.setTitle(R.string.base_title_select_emirate)
                // The same array is given both as the dialog items and to the selection listener,
                // so the tapped index maps back to the same name.
                val emirates =
                    arrayOf(
                        addressView.context.getString(R.string.emirate_abu_dhabi),
                        addressView.context.getString(R.string.emirate_dubai),
                        addressView.context.getString(R.string.emirate_sharjah),
                        addressView.context.getString(R.string.emirate_ajman),
                        addressView.context.getString(R.string.emirate_umm_al_quwain),
                        addressView.context.getString(R.string.emirate_ras_al_khaimah),
                        addressView.context.getString(R.string.emirate_fujairah)
                    )
                builder.setItems(
                    emirates, SelectionClickListener(0, emirates, addressView)
                )
                val alert = builder.create()
                alert.show()
            }
        }
    }

}
