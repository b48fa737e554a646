package contact

import androidx.fragment.app.DialogFragment

/**
 * The contact dialog that offers a link's text, mail and phone actions; it closes once the chosen
 * app has been started.
 */
open class ContactDialog : DialogFragment()
