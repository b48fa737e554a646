/*
 * Maps a kind number to a fixed, versioned log message. The companion object pre-builds one
 * instance per kind, so callers pass named shared constants instead of raw numbers.
 */
package app.init

// FcmModuleManager ve TokenRegistrationHandler log mesajları.
internal class FcmTokenLog(private val kind: Int) : () -> String {
    /**
     * Any kind outside 0 to 8 falls through to the run() message, so kind 9 and kind 42 produce
     * the same text.
     */
    override fun invoke(): String = when (kind) {
        0 -> "FCM_7.2.0_FcmModuleManager initialiseModule() : Initialising FCM module"
        1 -> "FCM_7.2.0_FcmModuleManager onAppBackground() : "
        2 -> "FCM_7.2.0_TokenRegistrationHandler onAppBackground() : "
        // Kinds 2 and 3 give identical text; the separate constants only tell call sites apart.
        // For example, FcmAppBackgroundHandler logs kind 2 before stopping the executor and kind 3
        // when that step throws.
        3 -> "FCM_7.2.0_TokenRegistrationHandler onAppBackground() : "
        4 -> "FCM_7.2.0_TokenRegistrationHandler processTokenRegistrationResult() : Task<InstanceIdResult> failed. "
        5 -> "FCM_7.2.0_TokenRegistrationHandler registerForPush() : Will try to register for push"
        // Kinds 6 and 7 also share text, so only the logged throwable or the call site
        // distinguishes them.
        6 -> "FCM_7.2.0_TokenRegistrationHandler registerForPush() : "
        7 -> "FCM_7.2.0_TokenRegistrationHandler registerForPush() : "
        8 -> "FCM_7.2.0_TokenRegistrationHandler scheduleTokenRegistrationRetry() : "
        else -> "FCM_7.2.0_TokenRegistrationHandler run() : Will attempt to register for token"
    }

    companion object {
        val INITIALISE_MODULE = FcmTokenLog(0)
        val MODULE_APP_BACKGROUND = FcmTokenLog(1)
        val TOKEN_APP_BACKGROUND = FcmTokenLog(2)
        val TOKEN_REGISTRATION_APP_BACKGROUND = FcmTokenLog(3)
        val TOKEN_RESULT_FAILED = FcmTokenLog(4)
        val REGISTER_FOR_PUSH_START = FcmTokenLog(5)
        val REGISTER_FOR_PUSH_ATTEMPT = FcmTokenLog(6)
        val REGISTER_FOR_PUSH_RETRY = FcmTokenLog(7)
        val SCHEDULE_TOKEN_RETRY = FcmTokenLog(8)
        val RUN_TOKEN_REGISTRATION = FcmTokenLog(9)
    }
}
