/*
 * Wires the home screen's product taps, its chat entry point and its top-level content to a
 * HomeFragment. ChatProductContent is a function object that takes a product and an int. Both of
 * its kinds record the click on the fragment's view model, then open either a preview or the full
 * product through the router cast to AppNavigator. ChatProductContentView reads the app config on
 * each composition, picks one ChatProvider and renders a matching button or panel, sharing a
 * remembered expanded flag with an animated section. HomeContent gathers remembered state and the
 * collected UI state and passes them to HomeScreen inside the app theme.
 */
package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.config2.InfoConfigRepository
import app.navigation2.AppNavigator
import app.theme.VennTheme as AppTheme
import com.dorravex.model.config.ChatService
import com.dorravex.model.shared.product.ProductState

/**
 * The second invoke argument (p2) is never read, so only the product and kind decide the outcome.
 * A kind other than 0 or 1 does nothing, not even recording the click.
 */
class ChatProductContent(val fragment: HomeFragment, val kind: Int) : (ProductState, Int) -> Unit {
    override fun invoke(p1: ProductState, p2: Int) {
        when (this.kind) {
            0 -> {
                // The click is reported before navigation, so it is recorded whichever screen
                // opens next.
                fragment.viewModel.onProductClick(p1)
                // Preview products go to the preview screen with just their id, while others open
                // the full product view with the flag set to true. The router cast throws
                // ClassCastException if the fragment's router is not an AppNavigator.
                if (p1.isPreview) {
                    val uid = p1.id
                    (fragment.router as AppNavigator).showProductPreview(uid)
                } else {
                    val uid = p1.id
                    (fragment.router as AppNavigator).showProduct(uid, true)
                }
            }
            1 -> {
                fragment.viewModel.onProductClick(p1)
                if (p1.isPreview) {
                    val uid = p1.id
                    (fragment.router as AppNavigator).showProductPreview(uid)
                } else {
                    val uid = p1.id
                    (fragment.router as AppNavigator).showProduct(uid, true)
                }
            }
        }
    }
}

@Composable
fun ChatProductContentView(fragment: HomeFragment) {
    // Survives recomposition and drives both the AnimatedVisibility section and, for the
    // expandable provider, the panel and its setter, so all three stay in step.
    val expanded = remember { mutableStateOf(false) }
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This sits outside the hidden-chat check, so the expanded section still renders whenever
        // the flag is true, even after the chat is hidden.
        androidx.compose.animation.AnimatedVisibility(visible = expanded.value) {
            ExpandedChatContent(fragment)
        }
        // Reading isChatHidden as state means toggling it recomposes this row and removes or
        // restores the whole chat entry point.
        if (!fragment.isChatHidden.value) {
            val configRepository = fragment.viewModel.configRepository as InfoConfigRepository
            // An explicit chat config takes priority over the per-service keys below. A config
            // with a null chatService yields NONE even when those keys are set.
            val chatConfig = configRepository.appConfig().chatConfig
            val chatProvider = if (chatConfig != null) {
                when (chatConfig.chatService) {
                    null -> ChatProvider.NONE
                    ChatService.Zendesk -> ChatProvider.ZENDESK
                    ChatService.Freshdesk -> ChatProvider.FRESHDESK
                    ChatService.Gorgias -> ChatProvider.GORGIAS
                }
            } else {
                // Without a chat config, the first fully configured service wins.
                val intercomAndroidApiKey = configRepository.appConfig().intercomAndroidApiKey
                val intercomAppId = configRepository.appConfig().intercomAppId
                // A service is chosen only when every one of its keys is non-empty. For example, a
                // Zendesk URL and app id with an empty client id fall through to the Freshdesk
                // check. The Intercom keys are read as non-null strings, while the others may be
                // null.
                if (intercomAndroidApiKey.isNotEmpty() && intercomAppId.isNotEmpty()) {
                    ChatProvider.INTERCOM
                } else {
                    val zendeskUrl = configRepository.appConfig().zendeskUrl
                    val zendeskAppId = configRepository.appConfig().zendeskAppId
                    val zendeskClientId = configRepository.appConfig().zendeskClientId
                    if (!zendeskUrl.isNullOrEmpty() && !zendeskAppId.isNullOrEmpty() && !zendeskClientId.isNullOrEmpty()) {
                        ChatProvider.ZENDESK
                    } else {
                        val freshChatDomain = configRepository.appConfig().freshChatDomain
                        val freshChatAppID = configRepository.appConfig().freshChatAppID
                        val freshChatAppKey = configRepository.appConfig().freshChatAppKey
                        if (!freshChatDomain.isNullOrEmpty() && !freshChatAppID.isNullOrEmpty() && !freshChatAppKey.isNullOrEmpty()) {
                            ChatProvider.FRESHDESK
                        } else if (configRepository.appConfig().whatsappLink != null) {
                            ChatProvider.WHATSAPP
                        } else if (configRepository.appConfig().liveChatKey != null) {
                            ChatProvider.LIVECHAT
                        } else if (configRepository.appConfig().conciergeButton) {
                            ChatProvider.CONCIERGE
                        } else {
                            ChatProvider.NONE
                        }
                    }
                }
            }
            // Dispatch is on the enum's position, not its constant, so reordering ChatProvider's
            // constants changes which UI each provider gets.
            when (chatProvider.ordinal) {
                0 -> EmptyChatSlot()
                // The first argument tells ChatButtonLayout whether a chat config exists. It is
                // read again from the config rather than reused from the branch above.
                1 -> ChatButtonLayout(
                    (fragment.viewModel.configRepository as InfoConfigRepository).appConfig().chatConfig != null,
                    { PrimaryChatButton(HomeAction(fragment, 9)) },
                    { ChatLauncherButton(HomeAction(fragment, 10)) }
                )
                2 -> SecondaryChatButton(HomeAction(fragment, 11))
                3 -> TertiaryChatButton(HomeAction(fragment, 12))
                4 -> {
                    val configRepositoryForPanel = fragment.configRepository
                    // Remembering the setter passes the same callback instance on each
                    // recomposition, and it writes into the shared expanded flag.
                    val onExpandedChange = remember { ExpandedStateSetter(expanded, 0) }
                    ExpandableChatPanel(expanded, configRepositoryForPanel, onExpandedChange)
                }
                5, 6 -> ChatButtonLayout(
                    (fragment.viewModel.configRepository as InfoConfigRepository).appConfig().chatConfig != null,
                    { DefaultChatIcon() },
                    { ChatLauncherButton(HomeAction(fragment, 13)) }
                )
                // Position 7 and any higher position render nothing, which leaves the row with
                // only the animated expanded section.
                7 -> {}
                else -> {}
            }
        }
    }
}

@Composable
fun HomeContent(fragment: HomeFragment) {
    // Both holders start as null and survive recomposition. HomeScreen receives the holders
    // themselves, so it can write to them.
    val firstNullableState = remember { mutableStateOf<Any?>(null) }
    val secondNullableState = remember { mutableStateOf<Any?>(null) }
    val showNavigationBar = remember {
        // This is computed once, when first remembered. Later config changes to
        // hideHomepageNavigationBar do not reach it unless HomeScreen writes the state.
        mutableStateOf(!(fragment.configRepository as InfoConfigRepository).appConfig().hideHomepageNavigationBar)
    }
    // HomeStateDefaults.initial is shown until the view model's flow emits its first value.
    val uiState = fragment.viewModel.uiState.collectAsState(HomeStateDefaults.initial)
    AppTheme(fragment.configRepository, fragment.resourceProvider) {
        HomeScreen(showNavigationBar, firstNullableState, secondNullableState, fragment, uiState)
    }
}
