package callbacks

import app.event.NavigationEvent
import app.menu2.AccountScreenItem
import app.menu2.AccountViewModel
import app.menu2.Link2
import app.menu2.MenuItemEvent
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.coroutines.flow.update

/**
 * A bound reference to a one-argument member of the account screen's view model, as
 * account2.AccountContent builds it (the compiled reference form: arity, receiver, owner, name,
 * signature, flags) with [kind]: 18 onLinkClicked, the link becoming a Link2 event of the screen
 * state; 19 onItemClicked, the item becoming a MenuItemEvent. account2.AccountActionHandler acts on
 * both events. Guess: the two members exist nowhere; this is the plainest reading of the handler
 * that takes their events (as app.focus.FocusActionFunction kind 17 posts navigateToLogin's).
 */
class SharedUnaryReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.o_2(arity, flags, owner, receiver, name, signature), Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        val event: app.menu2.NavigationEvent = when (kind) {
            18 -> Link2(argument as LinkConfig?)
            else -> MenuItemEvent(argument as AccountScreenItem)
        }
        (receiver as AccountViewModel).mutableState.update { it.copy(handleScreenEvent = NavigationEvent(event)) }
        return Unit
    }
}
