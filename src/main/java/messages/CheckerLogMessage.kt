package messages

import pushpayload.PayloadChecker

/** The log message of a payload check that threw; [kind] 8 is the check for a MoEngage payload. */
class CheckerLogMessage(private val checker: PayloadChecker?, private val kind: Int) : () -> String {
    override fun invoke(): String =
        when (kind) {
            8 -> "PayloadChecker isMoEngagePayload() : the payload could not be read"
            else -> "PayloadChecker : check $kind failed"
        }
}
