/**
 * Stands in for Intercom's logger under the name UiHelpers.openAttachment uses (logging.DebugLog):
 * hands each message on to the SDK's own Twig (LumberMill.getLogger()).
 */
package logging

import io.intercom.android.sdk.logger.LumberMill

object DebugLog {
    fun warn(message: String) {
        LumberMill.getLogger().w(message)
    }
}
