package app.account

import androidx.compose.runtime.Composable
import app.menu2.ProfileViewState
import com.dorravex.model.config.Customer

/**
 * The account header's own content over its image (login.ComposeContent kind 11). The header's
 * overlay content is not in the tree and no live caller builds that kind, so this draws nothing.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ProfileHeaderOverlay(customer: Customer?, uiState: ProfileViewState) {
}
