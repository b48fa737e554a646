/*
 * Renders a store-password list item from the store's lock configuration. The action item picks
 * NotifyMe or Enter by comparing the configured expiry with the current UTC time. It switches to
 * Enter when the view model reports visible and styles its field with the matching theme entry.
 * Tapping under Enter calls show, which moves the view model's state to Password.
 */
package app.storepassword

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.navigation.findActivity
import app.sdk.util.SdkHelpers
import app.venn.support.AppHelpers
import app.locals.LocalVennConfig
import app.ui.compose.UiHelpers.StyledTextField
import com.dorravex.model.config.StorePasswordTheme
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Lazy list item: itemType 0 draws the countdown to the store's opening, and any other value draws
 * a single action field.
 */
internal class StorePasswordItem(
    private val theme: StorePasswordTheme,
    private val viewModel: StorePasswordViewModel,
    private val itemType: Int
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        when (itemType) {
            0 -> AppHelpers.storePasswordCountdown(theme, viewModel, currentComposer, 0)
            else -> {
                val storePassword = LocalVennConfig.current.getInfoConfig().storePassword
                // With no store password or no expiry, the field always offers Enter.
                val expiryTimestamp = storePassword?.expiryTimestamp
                // Before the expiry time the store can only be notified about, afterwards it can be entered
                var lockAction = if (expiryTimestamp != null) {
                    // Example: an expiry of 1000 with now at 900 epoch seconds gives NotifyMe, and
                    // at now 1000 or later it gives Enter.
                    val seconds = LocalDateTime.now().toEpochSecond(ZoneOffset.UTC)
                    if (expiryTimestamp > seconds) LockAction.NotifyMe else LockAction.Enter
                } else LockAction.Enter

                // Restarts when the visible value read here changes, and switches the action to
                // Enter once visible is true.
                LaunchedEffect(viewModel.visible.value) {
                    withContext(Dispatchers.Default) {
                        if (viewModel.visible.value) lockAction = LockAction.Enter
                    }
                }

                // A null theme entry leaves the field text empty.
                val config2 = when (lockAction) {
                    LockAction.NotifyMe -> theme.notifyMe
                    LockAction.Enter -> theme.enter
                }
                val context = LocalContext.current
                StyledTextField(
                    modifier = SdkHelpers.withLazyModifier(
                        Modifier,
                        onClickCallBack = context@{
                            // Nothing happens unless the context resolves to an activity, and
                            // NotifyMe taps are ignored.
                            context.findActivity()?.run {
                                when (lockAction) {
                                    LockAction.Enter -> viewModel.show()
                                    LockAction.NotifyMe -> {}
                                }
                            }
                        },
                    ),
                    text = config2?.text ?: "",
                    labelTheme = config2
                )
            }
        }
    }
}
