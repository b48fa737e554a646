package pushhelper

/**
 * The push helper's log messages: [kind] 0 a payload that could not be handled, 1 a token that
 * was not registered because no SDK instance is initialised.
 */
class AccountFragmentLog(private val helper: AccountFragmentFactory, private val kind: Int) : () -> String {
    override fun invoke(): String =
        when (kind) {
            0 -> "PushHelper handlePayload() : the push payload could not be handled"
            1 -> "PushHelper registerToken() : no SDK instance is initialised, the token is not registered"
            else -> "PushHelper : message $kind"
        }
}
