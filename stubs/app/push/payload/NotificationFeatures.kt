/**
 * Stands in for MoEngage PushBase's add-on features of a notification payload (MoEngage is not
 * served), as the click handler's log message reads them: whether the notification stays after
 * a click, and whether the push is to be left unprocessed.
 */
package app.push.payload

class NotificationFeatures(@JvmField val isPersistent: Boolean = false) {
    /**
     * Whether the push is to be left unprocessed (AppUtils.processPushPayload then returns at once).
     * Guess at the feature's meaning (the files only test it); unset unless the push names it.
     */
    @JvmField
    var skipProcessing: Boolean = false
}
