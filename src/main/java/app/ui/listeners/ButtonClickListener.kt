package app.ui.listeners

import android.view.View

/**
 * The click listener of the button the never-built NavigationEvent kind 21 makes (R8 merged several
 * listeners into this class, [kind] tells them apart; that button's is 4). No live path reaches it
 * and its body exists nowhere, so a click does nothing.
 */
class ButtonClickListener(
    @Suppress("unused") private val kind: Int,
    @Suppress("unused") private val first: Any?,
    @Suppress("unused") private val second: Any?,
) : View.OnClickListener {
    override fun onClick(view: View?) {}
}
