package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorravex.android.R
import com.dorravex.android.ui.account.addresses.singleAddressScreen.BillingShippingAddressView
import com.dorravex.ui.views.VennButton
import com.google.android.material.appbar.AppBarLayout

/**
 * The views of layout addresses that addresses.AddressesFragment binds: the app bar with its
 * [toolbar] and [titleView], the [scrollView] around the [billingShippingAddressView] form and the
 * [saveButton]. Bound by hand (the layout opts out of generated view binding), because
 * BillingShippingAddressView's app.databinding.AddressesBinding has the same class name.
 */
class AddressesBinding(
    val root: ConstraintLayout,
    val appBarLayout: AppBarLayout,
    val billingShippingAddressView: BillingShippingAddressView,
    val linearLayout: LinearLayout,
    val saveButton: VennButton,
    val scrollView: ScrollView,
    val titleView: TextView,
    val toolbar: Toolbar,
) {
    companion object {
        /** Inflates layout addresses and binds it; the parent is only used for layout params. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AddressesBinding {
            val root = inflater.inflate(R.layout.addresses, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            return bind(root)
        }

        /** Binds the views of layout addresses, failing with the resource name of a missing one. */
        @JvmStatic
        fun bind(rootView: View): AddressesBinding {
            fun <T : View> required(id: Int): T =
                rootView.findViewById(id)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + rootView.resources.getResourceName(id)
                    )

            return AddressesBinding(
                rootView as ConstraintLayout,
                required(R.id.appBarLayout),
                required(R.id.billingShippingAddressView),
                required(R.id.linearLayout),
                required(R.id.saveButton),
                required(R.id.scrollView),
                required(R.id.titleView),
                required(R.id.toolbar),
            )
        }
    }
}
