/*
 * Manages debugger state for the SDK instance and context held by the injected helper, and each
 * method looks up the debugger repository from both. initialize logs its entry. When logging is
 * enabled in the config, it also resets the repository, removes the stored debugger log config and
 * replaces the instance config with a copy carrying new log settings. The other two methods only
 * write through the repository: one stores a log config, the other a session id string.
 */
package app.debugger

import app.analytics3.DebugLogSettings
import app.dispatch.DebuggerInstances
import app.logging.LogMessage
import app.logging.LogTag
import app.logging.Logger as Logger3
import app.logging2.DebuggerLogConfig
import app.pushbase.data.MarshallingHelper
import app.remoteconfig.RemoteConfig

internal class DebuggerManager(
    val localRepository: MarshallingHelper
) {

    fun initialize() {
        val logTag = LogTag
        val application = localRepository.context
        val sdkInstance = localRepository.sdkInstance
        Logger3.log(
            sdkInstance.logger, 0,
            null, null,
            LogMessage.initializeEntry,
            7
        )
        // When logging is off, nothing is reset and the instance config stays as it was.
        if (!sdkInstance.config.logConfig.isEnabled) {
            Logger3.log(
                sdkInstance.logger, 2,
                null, null,
                LogMessage.debuggerDisabled,
                6
            )
        } else {
            val coreRepository = DebuggerInstances.getRepository(sdkInstance, application)
            coreRepository.reset()
            val instance = DebuggerInstances.getRepository(sdkInstance, application)
            instance.localRepository.storage
                .preferences.remove("core_debugger_log_config")
            // These settings, built from 0 and false, go into the copied config below.
            val logConfig = DebugLogSettings(0, false)
            //generate remote config from instance
            val config = sdkInstance.config
            val remoteConfig = RemoteConfig.copyWithLogSettings(config, logConfig)
            //set remote config to sdk instance
            sdkInstance.config = remoteConfig
        }
    }

    fun updateLogConfig(debuggerLogConfig: DebuggerLogConfig) {
        val context = localRepository.context
        val sdkInstance = localRepository.sdkInstance
        val debuggerInstance = DebuggerInstances.getRepository(sdkInstance, context)
        debuggerInstance.storeLogConfig(debuggerLogConfig)
    }

    /**
     * Overwrites any earlier session id stored under the same preference key.
     */
    fun storeDebuggerSessionId(sessionId: String) {
        val context = localRepository.context
        val sdkInstance = localRepository.sdkInstance
        val debuggerInstance = DebuggerInstances.getRepository(sdkInstance, context)
        debuggerInstance.localRepository.storage
            .preferences.putString("sdk_debugger_session_id", sessionId)
    }

}
