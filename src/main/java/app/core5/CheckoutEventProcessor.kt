package app.core5

import androidx.fragment.app.FragmentActivity
import app.basket2.BasketFragment
import app.basket2.ToWebCheckout

/**
 * The basket's checkout event processor: the in-app (Extensibility) checkout dialog hands the
 * checkout's events to it. It keeps the basket screen, the checkout action that opened the dialog
 * and the activity the dialog is shown in.
 */
class CheckoutEventProcessor(
    val fragment: BasketFragment,
    val action: ToWebCheckout,
    val activity: FragmentActivity,
)
