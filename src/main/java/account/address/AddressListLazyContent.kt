/*
 * Draws one of two clickable pieces of the address list screen, chosen by action: 0 gives the back
 * arrow in the top bar, and any other value gives the full-width add-address label. Each click
 * handler is a RouterAction built with the same fragment and the same code, so the numbers here
 * and in RouterAction must stay paired. Missing theme parts fall back to defaults instead of
 * failing.
 */
package account.address

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.util.clickableItem as onClick
import app.util.parseColorOrDefault as parseColor
import app.ui.compose.UiHelpers.LabelText
import app.modifier.applyPadding as margin
import com.dorravex.android.R
import com.dorravex.model.config.AddressListTheme

/**
 * Back icon of the top bar (0) and the add-address item of the list (1).
 */
internal class AddressListLazyContent(
    private val theme: AddressListTheme?,
    private val fragment: AddressListFragment,
    private val action: Int
) {
    @Composable
    operator fun invoke() {
        when (action) {
            // The tint passes AndroidColor.BLACK and the back button's text colour to parseColor;
            // when any link of that theme chain is null, the string "#FFFFFF" is passed instead.
            0 -> Icon(
                painter = painterResource(R.drawable.ic_arrow_back),
                contentDescription = null,
                modifier = Modifier.size(28.dp).onClick(RouterAction(fragment, 0)),
                tint = Color(
                    parseColor(
                        AndroidColor.BLACK,
                        theme?.navigationBar?.backButton?.textStyle?.textColor ?: "#FFFFFF"
                    )
                )
            )
            else -> LabelText(
                modifier = Modifier.fillMaxWidth().margin(theme?.addButton?.margin),
                text = theme?.addButton?.text ?: "",
                labelTheme = theme?.addButton,
                onClick = RouterAction(fragment, 1)
            )
        }
    }
}
