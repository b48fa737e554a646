/*
 * Checks, on first use of the loader object, whether a rich-notification handler class can be
 * created by reflection, and logs a message when it cannot.
 */
package app.garbeto

import android.content.Context
import android.os.Bundle
import moengage.model.SdkInstance
import app.logging.Logger
import com.moengage.pushbase.internal.richnotification.RichNotificationHandler

internal object GarbeToLoader {

    internal val handlerStatus: Int = 0

    init {
        try {
            // Any Throwable lands in the catch below, including a missing class or a failed cast.
            Class.forName("com.moengage.garbeto.internal.GarbeToHandlerImpl").newInstance() as RichNotificationHandler
        } catch (throwable: Throwable) {
            Logger.print(3, message = GarbeToMissingMessage)
        }
    }

    fun validateInputs(
        sdkInstance: SdkInstance,
        context: Context,
        payload: Bundle
    ) {
        // The payload is ignored, whether or not the handler loaded.
    }
}
