package app.messages

import app.init.FcmController

/**
 * The line FcmController.processToken logs before it handles a new token: the token and who
 * registered it. Every mode gives the same line.
 */
internal class ProcessTokenLog(
    private val controller: FcmController,
    private val token: String,
    private val registeredBy: String,
    private val mode: Int,
) : () -> String {
    override fun invoke(): String =
        "FCM_7.2.0_FcmController processToken() : Will try to process push token. Token: $token registered by: $registeredBy"
}
