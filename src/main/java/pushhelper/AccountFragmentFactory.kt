package pushhelper

/**
 * The marketing SDK's push helper, one per process ([instance]); MoEngageBridge creates it under a
 * lock on first use and names it in the logs of payload handling and token registration.
 */
class AccountFragmentFactory(val kind: Int) {
    companion object {
        @JvmStatic
        var instance: AccountFragmentFactory? = null
    }
}
