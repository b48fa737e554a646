/*
 * Hosts the basket screen as a bottom sheet whose view is a vertical stack: a transparent spacer
 * followed by Compose content that renders BasketSheet inside the app theme. The selected tab and
 * the bar-visibility flags come from the fragment arguments. Both the sheet's dismiss callback and
 * the checkout click close the sheet.
 */
package app.basket3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.platform.ComposeView
import app.config2.InfoConfigRepository
import app.modifier.bottomSheetCornerModifier
import app.navigation.DisplayMetricsUtil
import app.prefs.ButtonLinker
import app.prefs.VennConfig
import app.theme.VennTheme
import app.theme.cell.ResourceProvider
import app.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BasketBottomSheetFragment : HiltBottomSheetFragment() {

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var buttonLinker: ButtonLinker

    @Inject
    lateinit var resourceProvider: ResourceProvider

    /**
     * Fixed at true for this sheet, as is isExpandedOnOpen below.
     */
    override val isSkipCollapsed: Boolean
        get() = true

    override val isExpandedOnOpen: Boolean
        get() = true


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val container = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
        }
        val spacer = View(requireContext()).apply {
            setBackgroundColor(android.graphics.Color.TRANSPARENT)
        }
        // The spacer height is 15 dp converted to pixels, which leaves a transparent gap above the
        // sheet content.
        AppUtils.setViewHeight(DisplayMetricsUtil.dpToPxInt(15), spacer)
        container.addView(spacer)
        val composeView = ComposeView(requireContext()).apply {
            // A missing arguments bundle, a missing key or a value of another type all fall back
            // to the Basket tab.
            val selectedTab = arguments?.getSerializable("selectedTab") as? BasketTab ?: BasketTab.Basket
            setContent {
                VennTheme(vennConfig, resourceProvider) {
                    Column(
                        modifier = bottomSheetCornerModifier(
                            (vennConfig as InfoConfigRepository).theme2.bottomSheetCornerOverride
                        )
                    ) {
                        // hideNavBar becomes false when there are no arguments, but hideTabBar is
                        // passed as null in that case.
                        BasketSheet(
                            vennConfig = vennConfig,
                            childFragmentManager = childFragmentManager,
                            buttonLinker = buttonLinker,
                            dismiss = ::dismiss,
                            selectedTab = selectedTab,
                            onCheckoutClick = {
                                dismiss()
                            },
                            hideNavBar = arguments?.getBoolean("HIDE_NAV_BAR") ?: false,
                            hideTabBar = arguments?.getBoolean("HIDE_TAB_BAR")
                        )
                    }
                }
            }
        }
        container.addView(composeView)
        return container
    }
}
