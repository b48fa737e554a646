/*
 * Routes push traffic to the push SDK. One method tells whether a payload came from it, one passes
 * such a payload to the shared PushHandler, and one queues token registration on the SDK's task
 * handler. Each method first builds its lazily created helper singleton under a class lock, then
 * does its work. Exceptions from the payload check and from handling are logged and not rethrown.
 */
package app.messaging

import android.app.Application
import android.content.Context
import app.logging.Logger as Logger3
import app.push.PushHandler
import com.dorravex.android.R
import com.dorravex.android.application.MainApplication
import app.init.BackgroundTask
import app.init.FcmControllerRegistry
import messages.CheckerLogMessage
import pushhelper.AccountFragmentFactory
import pushhelper.AccountFragmentLog
import pushpayload.PayloadChecker
import instancemanager.SdkInstanceManager as SdkInstancesInstance

/**
 * Bridge between the app and the MoEngage push SDK.
 */
@Suppress("unused")
object MoEngageBridge {

    /**
     * Read through getApplication, and accessing it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var application: MainApplication

    /**
     * Returns true if the payload's "push_from" value is "moengage".
     */
    fun isMoEngagePayload(payload: Map<String, String>): Boolean {
        var isMoEngage = false
        // Double-checked creation: the second read inside the lock stops two threads from each
        // building a checker. The result is stored back even when another thread created it.
        var checker = PayloadChecker.instance
        if (checker == null) {
            synchronized(PayloadChecker::class.java) {
                checker = PayloadChecker.instance
                if (checker == null) {
                    checker = PayloadChecker(0)
                }
                PayloadChecker.instance = checker
            }
        }
        try {
            // Both conditions must hold to return true. A missing key, or any other value such as
            // "MoEngage" with different case, leaves the result false.
            if (payload.containsKey("push_from") && "moengage" == payload["push_from"]) {
                isMoEngage = true
            }
        } catch (e: Throwable) {
            // The checker is used only to build the log message. Any throwable during the check is
            // logged, and the method returns false.
            Logger3.print(1, e, null, CheckerLogMessage(checker, 8), 4)
        }
        return isMoEngage
    }

    fun getApplication(): Application = application

    /**
     * Handles a MoEngage-originated push payload.
     */
    fun handlePayload(application: Application, payload: Map<String, String>) {
        // The helper is created before the try block so that the catch block can build its log
        // message from it.
        if (AccountFragmentFactory.instance == null) {
            synchronized(AccountFragmentFactory::class.java) {
                if (AccountFragmentFactory.instance == null) {
                    AccountFragmentFactory.instance = AccountFragmentFactory(0)
                }
            }
        }
        val helper = AccountFragmentFactory.instance as AccountFragmentFactory
        val applicationContext: Context = application.applicationContext
        try {
            var handler = PushHandler.instance
            if (handler == null) {
                synchronized(PushHandler::class.java) {
                    handler = PushHandler.instance
                    if (handler == null) {
                        handler = PushHandler(0)
                    }
                    PushHandler.instance = handler
                }
            }
            (handler as PushHandler).handleMessage(applicationContext, payload)
        } catch (e: Exception) {
            // Only Exception is caught here, so Errors thrown by the handler still propagate to
            // the caller.
            Logger3.print(1, e, null, AccountFragmentLog(helper, 0), 4)
        }
    }

    /**
     * Registers a push token with the MoEngage SDK when a MoEngage app id is configured.
     */
    fun registerToken(application: Application, token: String) {
        val appId = application.resources.getString(R.string.moengage_app_id)
        // With no app id configured, the method returns before any helper is created or any task
        // is queued.
        if (appId.isEmpty()) return
        if (AccountFragmentFactory.instance == null) {
            synchronized(AccountFragmentFactory::class.java) {
                if (AccountFragmentFactory.instance == null) {
                    AccountFragmentFactory.instance = AccountFragmentFactory(0)
                }
            }
        }
        val helper = AccountFragmentFactory.instance as AccountFragmentFactory
        val applicationContext: Context = application.applicationContext
        val sdkInstance = SdkInstancesInstance.defaultInstance
        // Without a default SDK instance the token is dropped, and only a log entry is written.
        if (sdkInstance == null) {
            Logger3.print(0, null, null, AccountFragmentLog(helper, 1), 7)
        } else {
            val controller = FcmControllerRegistry.getFcmController(sdkInstance)
            // Registration is handed to the SDK instance's own task handler instead of running on
            // the calling thread.
            controller.sdkInstance.taskHandler.executeRunnable(
                BackgroundTask(applicationContext, controller, token, "App", 0)
            )
        }
    }
}
