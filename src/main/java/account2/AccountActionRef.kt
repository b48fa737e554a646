package account2

import app.menu2.AccountViewModel
import app.menu2.NoOpAction

// Bound reference to the view model's logout (kind 0) or deleteAccount (any other kind).
class AccountActionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : kotlin.jvm.internal.a_2(arity, flags, owner, receiver, name, signature), () -> Any? {

    /**
     * The receiver is cast to AccountViewModel on every call, and logout always receives
     * NoOpAction as its callback.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (receiver as AccountViewModel).logout(NoOpAction)
            }

            else -> {
                (receiver as AccountViewModel).deleteAccount()
            }
        }
        return Unit
    }
}
