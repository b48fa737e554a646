package pushpayload

/**
 * The marketing SDK's push payload helper, one per process ([instance]); MoEngageBridge creates it
 * under a lock on first use and names it in the log of a failed payload check.
 */
class PayloadChecker(val kind: Int) {
    companion object {
        @JvmStatic
        var instance: PayloadChecker? = null
    }
}
