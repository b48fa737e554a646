package Ag

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import app.border.BorderModifiers
import app.image2.ImageComposables
import barcode.render.BitMatrixRowMapper
import java.util.stream.IntStream
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException

/**
 * The constraint-layout content of AppUiUtils.walletCardLayout (the virtual wallet card), which R8
 * merged into Ag.h_2 under a second shape: the card's image, the QR code of the customer's
 * [qrContent] (written as the barcode card writes its code, margin 0, in the QR code's border) and
 * its add-to-wallet button (the card's addToWalletLabel), one under the other; nothing in the tree
 * tells their constraints. A tap on the button hands the wallet pass's URL to
 * [onOpenButtonLinkerClicked]; without a pass it does nothing. Without QR content no code is drawn.
 * It marks the tracked content as read, as the layout's content lambdas do.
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
            val card = card as com.dorravex.model.vlayout.VVirtualWalletCard
            val label = card.addToWalletLabel
            val qrCode = qrBitmap(qrContent)
            val content: @Composable () -> Unit = {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    card.image?.let { image -> ImageComposables.RemoteImage(null, image.url ?: "", image) }
                    if (qrCode != null) {
                        Image(qrCode.asImageBitmap(), null, BorderModifiers.applyBorder(Modifier, card.qrCode?.border))
                    }
                    app.ui.compose.UiHelpers.StyledTextField(
                        text = label?.text ?: "", labelTheme = label, onClick = walletUrl?.let { url -> { onOpenButtonLinkerClicked(url) } },
                    )
                }
            }
            (content as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }

    /** The QR code of [content], [size] pixels square, black on white; null for no content or one ZXing can't write. */
    private fun qrBitmap(content: String, size: Int = 200): Bitmap? {
        if (content.isEmpty()) return null
        return try {
            val matrix = Pa.a_2(6).m(content, com.google.zxing.BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.MARGIN to 0))
            Bitmap.createBitmap(
                IntStream.range(0, size).flatMap(BitMatrixRowMapper(size, matrix)).toArray(), size, size, Bitmap.Config.ARGB_8888,
            )
        } catch (e: WriterException) {
            null
        }
    }
}
