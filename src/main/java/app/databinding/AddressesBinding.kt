package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.dorravex.android.R
import com.dorravex.android.ui.account.AddressView

/**
 * The views of layout view_billing_shipping_address that BillingShippingAddressView binds: the
 * [header] with [title] and [subtitle], the [billingAddress] form, the [shippingSwitch] ("same as
 * billing"), [titleSecondary] and the [shippingAddress] form, all inside [addressesContainer].
 * Bound by hand (the layout opts out of generated view binding), because the addresses screen's
 * databinding.AddressesBinding has the same class name.
 */
class AddressesBinding(
    val addressesContainer: LinearLayout,
    val billingAddress: AddressView,
    val header: LinearLayout,
    val shippingAddress: AddressView,
    val shippingSwitch: SwitchCompat,
    val subtitle: TextView,
    val title: TextView,
    val titleSecondary: TextView,
) {
    val root: LinearLayout
        get() = addressesContainer

    companion object {
        /** Inflates layout view_billing_shipping_address and binds it. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AddressesBinding {
            val root = inflater.inflate(R.layout.view_billing_shipping_address, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            return bind(root)
        }

        /** Binds the views of the layout, failing with the resource name of a missing one. */
        @JvmStatic
        fun bind(rootView: View): AddressesBinding {
            fun <T : View> required(id: Int): T =
                rootView.findViewById(id)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + rootView.resources.getResourceName(id)
                    )

            return AddressesBinding(
                rootView as LinearLayout,
                required(R.id.billingAddress),
                required(R.id.header),
                required(R.id.shippingAddress),
                required(R.id.shippingSwitch),
                required(R.id.subtitle),
                required(R.id.title),
                required(R.id.titleSecondary),
            )
        }
    }
}
