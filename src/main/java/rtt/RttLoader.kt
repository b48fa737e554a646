package rtt

import app.logging.Logger as LogPrinter

object RttLoader {

    val status: Int = 0

    init {
        try {
            Class.forName("com.moengage.rtt.internal.RttHandleImpl").newInstance()
            // A loaded instance can never be used as the RTT handler here
            throw ClassCastException()
        } catch (e: Throwable) {
            // Catching Throwable means a missing class and a failing constructor both end here,
            // and status always stays 0.
            LogPrinter.print(3, message = RttNotFoundMessage.instance)
        }
    }
}
