package sdkinit

import com.moengage.core.MoEngage

/** A log message of the marketing SDK's start, chosen by [kind]. */
class InitMessage(val initHandler: MoEngage.InitHandler, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> "Core_MoEngage initialiseDefaultInstance(): initialisation started"
        2 -> "Core_MoEngage initialiseDefaultInstance(): initialisation queued"
        else -> "Core_MoEngage initialiseDefaultInstance(): initialisation failed"
    }
}
