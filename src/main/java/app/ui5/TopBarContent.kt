/*
 * Renders the wishlist top bar's title row and picks one of two layouts by the integer variant.
 * Both layouts put a full-width Box around a start-aligned Row for the back control and a title
 * centered over the whole width. Because of this, the title's position does not depend on whether
 * a back button is drawn. Texts and colors come from the optional theme's navigationBar, and each
 * falls back to a default when any link in that chain is null. Back clicks go to onBack, and the
 * class keeps no state of its own.
 */
package app.ui5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sdk.util.SdkHelpers
import app.ui.compose.UiHelpers
import app.utils.AppUtils
import com.dorravex.model.theme.wishlist.WishlistTheme

/**
 * Title content of the wishlist top bar.
 * When [showBack] is true: back button on the left, title centered.
 * [variant] 0 fills the old top bar; any other value fills the new one, which also shows the back button label.
 */
class TopBarContent(
    private val theme: WishlistTheme?,
    private val showBack: Boolean,
    private val onBack: () -> Unit,
    private val variant: Int,
) {
    /**
     * Every value comes from private vals set at construction, so changing the theme, showBack or
     * variant takes a new instance.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        // Only 0 selects the first layout. Any other int, negatives included, selects the layout
        // with the back label.
        when (variant) {
            0 -> {
                // The Box lets its children overlap: the Row sits at the start, and the title is
                // aligned to the Box center on top of it.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // Default back color is opaque black
                    val backColor = SdkHelpers.parseColorOrDefault(
                        -16777216,
                        theme?.navigationBar?.backButton?.textStyle?.textColor
                    )
                    // Back button at the start (when back button enabled)
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // When showBack is false the Row is still composed but stays empty, so the
                        // centered title does not move.
                        if (showBack) {
                            IconButton(
                                onClick = { onBack.invoke() },
                                modifier = Modifier.size(32.dp),
                            ) {
                                // The icon is tinted with backColor, so it matches the color the
                                // back label text would use.
                                ClickableIcon(tint = backColor)
                            }
                        }
                    }
                    // Title centered (always shown) - theme title or default
                    val titleStr =
                        theme?.navigationBar?.title?.text
                            ?: AppUtils.stringRes(2131953549)
                    // One title node gives both the text and its style. With a null theme, the
                    // text uses the string resource and the style is null.
                    val titleTheme = theme?.navigationBar?.title
                    // softWrap false keeps the title on a single line. A long title can overlap
                    // the back Row, because both share the Box.
                    UiHelpers.StyledTextField(
                        modifier = Modifier.align(Alignment.Center),
                        text = titleStr,
                        labelTheme = titleTheme,
                        softWrap = false,
                    )
                }
            }
            else -> {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // Back button and its label at the start (when back button enabled)
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Default back color is opaque black
                        val backColor = SdkHelpers.parseColorOrDefault(
                            -16777216,
                            theme?.navigationBar?.backButton?.textStyle?.textColor
                        )
                        // In this layout the label is inside the showBack check, so it never
                        // appears without the button.
                        if (showBack) {
                            IconButton(
                                onClick = { onBack.invoke() },
                                modifier = Modifier.size(32.dp),
                            ) {
                                ClickableIcon(tint = backColor)
                            }
                            // The label is drawn only when the theme defines a backButton. A
                            // backButton with null text still renders as an empty styled field.
                            val backButton = theme?.navigationBar?.backButton
                            if (backButton != null) {
                                UiHelpers.StyledTextField(
                                    text = backButton.text ?: "",
                                    labelTheme = backButton,
                                    softWrap = false,
                                )
                            }
                        }
                    }
                    // Title centered (always shown) - theme title or default
                    val titleStr =
                        theme?.navigationBar?.title?.text
                            ?: AppUtils.stringRes(2131953549)
                    val titleTheme = theme?.navigationBar?.title
                    UiHelpers.StyledTextField(
                        modifier = Modifier.align(Alignment.Center),
                        text = titleStr,
                        labelTheme = titleTheme,
                        softWrap = false,
                    )
                }
            }
        }
    }
}
