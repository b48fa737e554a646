package app.loyalty.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.sdk.util.SdkHelpers
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.vlayout.VTextBox

internal class ConditionalTextBoxModifier(
    private val onLinkClick: (LinkConfig?) -> Unit,
    private val item: VTextBox,
    private val variant: Int,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Every variant forwards the text box link the same way, so the variant is not passed on.
        return SdkHelpers.withLazyModifier(
            modifier,
            TextBoxLinkClick(onLinkClick, item),
        )
    }
}
