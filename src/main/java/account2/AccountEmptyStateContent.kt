/*
 * Renders a single themed remote image for an empty account state, or nothing when no URL is
 * given. The image is capped at 32 dp tall and kept square. Its padding comes from the theme's
 * list-cell padding when one exists.
 */
package account2

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.Padding
import app.image2.ImageComposables.RemoteImage as ThemedImage
import app.modifier.applyPadding as themePadding

@Composable
internal fun AccountEmptyStateContent(
    imageUrl: String?,
    theme: AccountTheme?,
) {
    // A null URL ends composition here, so no image slot or padding is emitted at all.
    imageUrl ?: return

    // The cell padding is copied with three positional values replaced. If the theme, list, cell
    // or padding is null, only a 16 top padding is applied.
    val spacing = theme?.list?.cell?.padding?.copy(8, 16, 8) ?: Padding(top = 16)

    ThemedImage(
        modifier = Modifier
            .themePadding(spacing)
            .heightIn(max = 32.dp)
            .aspectRatio(1f),
        url = imageUrl,
        imageTheme = ImageTheme.empty,
    )
}
