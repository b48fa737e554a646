package Fg

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.dispatch2.DispatchLambda
import app.image2.ImageComposables
import app.loyalty.ReadyState
import app.ui.compose.UiHelpers
import app.ui9.AppFontProvider
import com.dorravex.model.config.TierPointsRequirements
import com.dorravex.model.vlayout.VLoyaltyNextTierRequirements
import richtext.buildComposedText

/**
 * The content of AppHelpers.loyaltyNextTierRequirements' ConstraintLayout (R8 merged it into this
 * name): the module's image beside its label, whose "%@" are filled with the points the customer
 * still needs for the next tier (its pointsValueLabel style) and the next tier's name (its
 * tierValueLabel style). A tap hands the next tier's link to [onOpenButtonLinkerClicked]
 * (DispatchLambda kind 18). It marks the tracked content as read, as the layout's content lambdas do.
 */
class e_2(
    private val remeasureTrigger: Any?,
    @Suppress("unused") private val layoutScope: Any?,
    @Suppress("unused") private val changed: Int,
    @Suppress("unused") private val onHelpersChanged: Any?,
    @Suppress("unused") private val viewModel: Any?,
    private val nextTier: Any?,
    private val state: Any?,
    private val attributes: Any?,
    private val typefaces: Any?,
    private val onOpenButtonLinkerClicked: Any?,
) : Function2<Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changedFlags: Any?) {
        val composerImpl = composer as Composer
        if (((changedFlags as Number).toInt() and 3) == 2 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            return
        }
        (remeasureTrigger as p0.Y_2<Any?>).value = Unit
        val attributes = attributes as VLoyaltyNextTierRequirements
        val nextTier = nextTier as TierPointsRequirements
        // Points already past the next tier's need none more.
        val pointsNeeded = (nextTier.nextTierPoints - (state as ReadyState).data.currentPoints).coerceAtLeast(0)
        val text = buildComposedText(
            attributes.label?.text ?: "%@ points to %@",
            arrayOf(AnnotatedString(pointsNeeded.toString()), AnnotatedString(nextTier.nextTierName ?: "")),
            listOf(attributes.pointsValueLabel, attributes.tierValueLabel),
            typefaces as AppFontProvider,
        )
        val dispatch = DispatchLambda(onOpenButtonLinkerClicked as Function1<*, *>, nextTier)
        val onClick = { dispatch.invoke(); Unit }
        val content: @Composable () -> Unit = {
            Row(Modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
                attributes.image?.let { image ->
                    ImageComposables.RemoteImage(Modifier.padding(end = 8.dp), image.url ?: "", image)
                }
                UiHelpers.StyledText(text = text, theme = attributes.label)
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composerImpl, 0)
    }
}
