/**
 * Stands in for MoEngage PushBase's add-on features of a notification payload (MoEngage is not
 * served), as the click handler's log message reads them: whether the notification stays after
 * a click.
 */
package app.push.payload

class NotificationFeatures(@JvmField val isPersistent: Boolean = false)
