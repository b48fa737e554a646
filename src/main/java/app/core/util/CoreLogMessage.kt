/*
 * Supplies fixed log texts for core utility and mapper calls as function objects, so a text is
 * built only when invoke runs. Callers pick a text through the companion instances, each bound to
 * one index, rather than by passing a raw number. Most texts end in ": " or name only a method,
 * and the index alone decides which one is returned.
 */
package app.core.util

/**
 * Holds only the index, so every call of invoke on one instance returns the same text.
 */
class CoreLogMessage(private val index: Int) : () -> String {
    override fun invoke(): String {
        // Any index outside 0 to 17, negative ones included, yields the feature-status mapper
        // text; index 18 reaches that text only through the else branch.
        return when (index) {
            0 -> "Core_ApiUtils jsonArrayToStringSet() : "
            1 -> "Core_Utils addRequiredNetworkTypeToJob() : Setting required network type on API level 34 or above."
            2 -> "Core_Utils addRequiredNetworkTypeToJob() : "
            3 -> "Core_Utils canProcessRequestInCurrentState() : Check if SDK can process request  in current state."
            4 -> "Core_Utils canProcessRequestInCurrentState() : Account Disabled, cannot process request."
            5 -> "Core_Utils canProcessRequestInCurrentState() : Storage and/or API call are disabled, cannot process request"
            6 -> "Core_Utils getAppVersionMeta() : "
            7 -> "Core_Utils getIntegratedModuleInfo : failed loading modules"
            8 -> "Core_Utils getNetworkType()"
            9 -> "Core_Utils hasPermission() : "
            10 -> "Core_Utils isMainThread() : "
            11 -> "Core_Utils isUserRegistered(): User registration is enabled, but the user is not registered."
            12 -> "Core_Utils isUserRegistered(): User registration is enabled, all checks passed."
            13 -> "Core_Utils isUserRegistered(): User registration is not enabled, the check is not required."
            14 -> "Core_Utils jsonToBundle() : "
            15 -> "Core_Utils postOnMainThread() : "
            16 -> "Core_DeviceUtils getAndroidId()"
            17 -> "Core_Mapper fromJson() : "
            else -> "Core_Mapper featureStatusToJson() : "
        }
    }

    /**
     * One instance per message is created with the companion object and then reused, so referring
     * to one creates no new object. The properties run in index order from 0 to 18, and the names
     * map one to one onto the branches above.
     */
    companion object {
        val apiUtilsJsonToSet = CoreLogMessage(0)
        val addNetworkTypeApi34Log = CoreLogMessage(1)
        val addNetworkTypeFailure = CoreLogMessage(2)
        val canProcessCheck = CoreLogMessage(3)
        val accountDisabled = CoreLogMessage(4)
        val storageApiDisabled = CoreLogMessage(5)
        val appVersionMeta = CoreLogMessage(6)
        val integratedModulesFailed = CoreLogMessage(7)
        val networkTypeLog = CoreLogMessage(8)
        val hasPermissionLog = CoreLogMessage(9)
        val isMainThreadLog = CoreLogMessage(10)
        val registrationEnabledNotRegistered = CoreLogMessage(11)
        val registrationEnabledPassed = CoreLogMessage(12)
        val registrationNotEnabled = CoreLogMessage(13)
        val jsonToBundleLog = CoreLogMessage(14)
        val postOnMainThreadLog = CoreLogMessage(15)
        val androidIdLog = CoreLogMessage(16)
        val fromJsonLog = CoreLogMessage(17)
        val featureStatusToJsonLog = CoreLogMessage(18)
    }
}
