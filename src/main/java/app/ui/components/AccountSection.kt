package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.shared.AccountItemClickHandler
import com.dorravex.model.theme.account.AccountTheme

/**
 * One titled section of the account menu ([title], its [items], clicks to [onItemClick]; guests
 * see the guest variant). The section's rows are not in the tree and no live caller builds
 * login.ComposeContent kind 12, so this draws nothing.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun AccountSection(
    modifier: Modifier,
    theme: AccountTheme,
    title: String,
    isGuest: Boolean,
    items: List<*>,
    onItemClick: AccountItemClickHandler,
) {
}
