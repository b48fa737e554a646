package Ag

import androidx.compose.runtime.Composer

/**
 * The constraint-layout content of AppUiUtils.walletCardLayout (the virtual wallet card), which R8
 * merged into Ag.h_2 under a second shape. Nothing in the tree tells how the card lays out its
 * image and QR code, so only its add-to-wallet button is drawn (the card's addToWalletLabel): a tap
 * hands the wallet pass's URL to [onOpenButtonLinkerClicked]; without a pass it does nothing. It
 * marks the tracked content as read, as the layout's content lambdas do.
 */
class h_2_b(
    private val contentTracker: p0.Y_2<*>,
    private val constraintScope: Any?,
    private val modifierBits: Int,
    private val onHelpersChanged: Any?,
    private val card: Any?,
    private val changed: Int,
    private val composer: Composer,
    private val walletUrl: String?,
    private val onOpenButtonLinkerClicked: (Any?) -> Unit,
    private val qrContent: String,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (contentTracker as p0.Y_2<Any?>).value = Unit
            val label = (card as com.dorravex.model.vlayout.VVirtualWalletCard).addToWalletLabel
            app.ui.compose.UiHelpers.StyledTextField(
                null, null, 0, 0, label?.text ?: "", label, null, null, walletUrl?.let { url -> { onOpenButtonLinkerClicked(url) } },
                null, false, 0, null, false, null, composer, 262144, 0, 32463,
            )
        }
    }
}
