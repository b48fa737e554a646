/*
 * Hosts the subscription management screen as a sheet fragment whose view is a ComposeView that
 * renders SubscriptionPageContent for this fragment. The fragment holds the VennConfig,
 * PriceFormatter and ButtonLinker references that the composables read from it, plus a
 * SubscriptionViewModel scoped to the fragment. renderContent draws a themed square card around
 * SubscriptionContent. It passes through the subscription state and price adjustment, along with
 * the caller-owned MutableState holders for the next delivery date and the cancel dialog.
 */
package app.gallery

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.dorravex.model.api.product.PriceAdjustment
import com.dorravex.model.theme.subscription.SubscriptionManagementTheme
import app.prefs.ButtonLinker
import app.prefs.PriceFormatter
import app.prefs.VennConfig
import app.util.parseColorOrDefault

class SubscriptionManagementFragment: InjectableSheetFragment() {
    /**
     * These must be assigned before the content composes, since the page reads vennConfig and the
     * prices read localFormat. Reading an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vennConfig: VennConfig
    lateinit var localFormat: PriceFormatter
    lateinit var settings: ButtonLinker
    internal val viewModel: SubscriptionViewModel by viewModels()
    override val screenName: String = "SubscriptionManagement"

    @Composable
    fun renderContent(
        subscriptionManagementTheme: SubscriptionManagementTheme?,
        subscriptionState: PackedSubscription,
        datePickerDialog: DatePickerDialog,
        appliedSubscription: PriceAdjustment?,
        nextDeliveryDate: MutableState<String>,
        showCancelDialog: MutableState<Boolean>
    ) {
        // Colors fall back to opaque black
        val backgroundColor = Color(parseColorOrDefault(-16777216, subscriptionManagementTheme?.backgroundColor))
        // A missing border width or corner radius becomes 0, which means no visible border and
        // square corners. Numbers are read as dp.
        val borderWidth = subscriptionManagementTheme?.border?.width ?: 0
        val borderColor = Color(parseColorOrDefault(-16777216, subscriptionManagementTheme?.border?.color))
        // Elevation is converted to Float for dp and defaults to 0, giving a flat card.
        val elevation = subscriptionManagementTheme?.elevation?.toFloat() ?: 0f
        val cornerRadius = subscriptionManagementTheme?.border?.cornerRadius ?: 0
        // The card spans the full width and is kept square, so the content inside gets a height
        // equal to that width.
        Card(
            modifier = Modifier.fillMaxWidth().aspectRatio(1f),
            shape = RoundedCornerShape(cornerRadius.dp),
            backgroundColor = backgroundColor,
            border = BorderStroke(borderWidth.dp, borderColor),
            elevation = elevation.dp
        ) {
            SubscriptionContent(
                state = subscriptionState,
                theme = subscriptionManagementTheme,
                showCancelDialog = showCancelDialog,
                fragment = this@SubscriptionManagementFragment,
                priceAdjustment = appliedSubscription,
                nextDeliveryDate = nextDeliveryDate,
                datePickerDialog = datePickerDialog
            )
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext throws if the fragment is not attached, so the view can only be built
        // while it is.
        val view = ComposeView(requireContext()).apply {
            setContent {
                SubscriptionPageContent(this@SubscriptionManagementFragment)
            }
        }
        return view
    }
}
