package accountui

import account.AccountState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.image2.ImageComposables
import app.prefs.ButtonLinker
import app.ui.compose.UiHelpers
import app.ui.components.AccountSection
import com.dorravex.android.R
import com.dorravex.model.config.Customer
import com.dorravex.model.config.CustomerTagMessage
import com.dorravex.model.theme.account.AccountInfoTheme
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.base.LinkConfig
import itemlambdas.ItemCallback

/**
 * The content of UiHelpers.AccountScreen's LazyColumn, below the login prompt: for a signed-in
 * customer ([AccountState.showLoginPrompt] unset) the account info of the theme; the menu's
 * sections ([AccountState.sections], their entries' taps handed to [onItemClicked], or to
 * [onLinkClicked] for an entry that follows a link); the messages
 * of the customer's tags ([list], CustomerTagMessage); the theme's profile links, each handed to
 * [onLinkClicked]; and when [AccountState.showLogout] is true the log-out and delete-account
 * labels. [kind] is the lambda number the screen passes (0, the account list). [buttonLinker] is
 * not read.
 */
class AccountListContent(
    private val theme: AccountTheme?,
    private val state: AccountState,
    private val customer: Customer?,
    private val list: List<*>?,
    private val buttonLinker: ButtonLinker,
    private val onItemClicked: ItemCallback,
    private val onLogoutClicked: AccountAction,
    private val onDeleteAccountClicked: AccountAction,
    private val onLinkClicked: ItemCallback,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val signedIn = !state.showLoginPrompt
        val infoTheme = theme?.accountInfo
        if (signedIn && customer != null && infoTheme != null) {
            scope.item { AccountInfo(infoTheme, customer) }
        }
        scope.items(state.sections.entries.toList()) { section ->
            AccountSection(Modifier, theme, section.key?.title.orEmpty(), state.showLoginPrompt, section.value) { entry ->
                if (entry is LinkConfig) onLinkClicked(entry) else onItemClicked(entry)
            }
        }
        scope.items(list?.filterIsInstance<CustomerTagMessage>().orEmpty()) { message -> TagMessage(message) }
        scope.items(theme?.linkHeader?.links.orEmpty()) { link -> ProfileLink(link) }
        // As the profile's state says (AccountFragment: the config's showLogout and a stored customer).
        if (state.showLogout == true) {
            scope.item {
                UiHelpers.LabelText(
                    text = theme?.logout?.text ?: stringResource(R.string.logout),
                    labelTheme = theme?.logout,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onLogoutClicked,
                )
            }
            scope.item {
                UiHelpers.LabelText(
                    text = theme?.delete?.text ?: stringResource(R.string.delete_account),
                    labelTheme = theme?.delete,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onDeleteAccountClicked,
                )
            }
        }
    }

    /** The customer's name and email, each only when the theme enables it (null counts as off). */
    @Composable
    private fun AccountInfo(infoTheme: AccountInfoTheme, customer: Customer) {
        if (infoTheme.isNameEnabled == true) {
            // A missing name part is written "null", as the template does.
            UiHelpers.LabelText(
                text = "${customer.firstName} ${customer.lastName}",
                labelTheme = infoTheme.name,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        if (infoTheme.isEmailEnabled == true) {
            UiHelpers.LabelText(text = customer.email ?: "", labelTheme = infoTheme.email, modifier = Modifier.fillMaxWidth())
        }
    }

    /** A tag message: its image when it has a non-blank URL, otherwise its text in the list cell's label. */
    @Composable
    private fun TagMessage(message: CustomerTagMessage) {
        val imageURL = message.imageURL
        if (imageURL != null && imageURL.isNotBlank()) {
            ImageComposables.RemoteImage(
                modifier = Modifier.heightIn(0.dp, 100.dp).fillMaxWidth(),
                url = imageURL,
                contentScale = ContentScale.Fit,
            )
        } else {
            UiHelpers.LabelText(text = message.message, labelTheme = theme?.list?.cell?.label, modifier = Modifier.fillMaxWidth())
        }
    }

    /** One profile link: its title in the link header's title theme, clicked through [onLinkClicked]. */
    @Composable
    private fun ProfileLink(link: LinkConfig) {
        UiHelpers.LabelText(
            text = link.title ?: link.readableTitle ?: "",
            labelTheme = theme?.linkHeader?.titles,
            modifier = Modifier.fillMaxWidth(),
            onClick = { onLinkClicked(link) },
        )
    }
}
