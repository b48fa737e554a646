/*
 * Shows the shipping address block only while the switch is off, and recolors the switch track
 * when a save-button theme exists: that theme's background color (with black passed as the
 * default) when on, gray when off. With no theme or no save-button entry, the track tint is left
 * as it is.
 */
package addresses

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.CompoundButton
import com.dorravex.android.ui.account.addresses.singleAddressScreen.BillingShippingAddressView
import com.dorravex.model.config.AddressesTheme
import extensions.setVisible as setVisibleOrGone
import i4.A_2
import app.sdk.util.SdkHelpers
import timber.log.Timber

class ShippingSwitchListener(
    private val addressView: BillingShippingAddressView,
    private val addressesTheme: AddressesTheme?,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        Timber.e("Shipping address switch flipped: $isChecked")
        val binding = addressView.binding
        // Runs on the container before the shipping block's visibility changes on the next line.
        A_2.a(binding.addressesContainer, null)
        binding.shippingAddress.setVisibleOrGone(!isChecked)

        if (isChecked) {
            addressesTheme?.saveButton?.let { theme ->
                val backgroundColor = SdkHelpers.parseColorOrDefault(Color.BLACK, theme.backgroundColor)
                binding.shippingSwitch.trackTintList = ColorStateList.valueOf(backgroundColor)
            }
        } else {
            addressesTheme?.saveButton?.let {
                binding.shippingSwitch.trackTintList = ColorStateList.valueOf(Color.GRAY)
            }
        }
    }
}
