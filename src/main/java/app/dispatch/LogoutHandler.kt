package app.dispatch

import moengage.model.SdkInstance

/**
 * Logs the user out of one marketing SDK instance; its log lines ([LogoutLogMessage]) go to the
 * instance's logger.
 */
class LogoutHandler(@JvmField val sdkInstance: SdkInstance)
