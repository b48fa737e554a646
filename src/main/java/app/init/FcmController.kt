package app.init

import android.content.Context
import app.dispatch.DebuggerInstances
import instancemanager.SdkInstanceManager
import app.messages.ProcessTokenLog
import app.sdk.util.SdkHelpers
import app.sdk.util.refreshPushToken
import app.tasks2.Job
import events.EventProperties
import moengage.model.NavigationEvent
import moengage.model.SdkInstance

/**
 * One controller per SDK instance. lock serialises processToken so the compare and save of two
 * tokens cannot interleave.
 */
internal class FcmController(val sdkInstance: SdkInstance) {
    val lock = Any()

    /**
     * Processes the new token
     * Stores the token if not same
     * Syncs the token of not same
     * Tracks the registration event
     */
    fun processToken(context: Context, newToken: String, registeredBy: String) {
        // Blank tokens are dropped before any logging or storage access.
        if (newToken.isBlank()) return
        sdkInstance.logger.print(message = ProcessTokenLog(this, newToken, registeredBy, 2))
        try {
            synchronized(lock) {
                val repository = FcmControllerRegistry.getFcmCache(sdkInstance, context)

                val localRepository = repository.repository
                val appContext = localRepository.context
                val instance = localRepository.sdkInstance
                // A null stored token never equals newToken, so the first token is always saved,
                // synced and tracked.
                val oldToken = DebuggerInstances.getStorage(instance, appContext).getPushTokens().fcmToken as String?

                // If oldToken is same as new token, then no processing required,
                val isTokenUpToDate = (newToken == oldToken)
                // Save, server refresh and registered_by tracking all run only when the token
                // changed.
                if (!isTokenUpToDate) {
                    // Save the new token
                    repository.saveRegistrationId(newToken)

                    // Update token on server
                    val updateRequest = NavigationEvent.FCM
                    SdkHelpers.refreshPushToken(sdkInstance, context)

                    // Track registered_by event
                    trackTokenEvent(context, registeredBy)
                }

                sdkInstance.logger.print {
                    // The last flag is true when the token was changed.
                    FcmTokenUpdateLog(0, this, oldToken, newToken, !isTokenUpToDate).invoke() as String
                }
            }
        } catch (e: Exception) {
            // Only Exception is caught; Errors propagate to the caller.
            sdkInstance.logger.print(1, e, message = FcmProcessTokenLog(this, 1))
        }
    }

    /**
     * Tracks a non-persistent event carrying registered_by. Nothing is tracked when no instance is
     * registered for this instance id.
     */
    fun trackTokenEvent(context: Context, registeredBy: String) {
        val properties = EventProperties().apply {
            addAttribute("registered_by", registeredBy)
            isInteractive = false
        }
        // Shadows the field with the registry's instance for the same id; that instance's
        // taskHandler runs the job.
        val sdkInstance =
            SdkInstanceManager.instances[sdkInstance.instanceMeta.instanceId] ?: return
        val eventTask = Job(
            "TRACK_EVENT",
            false,
            BackgroundTask(sdkInstance, context, "TOKEN_EVENT", properties, 8)
        )
        sdkInstance.taskHandler.execute(eventTask)
    }
}
