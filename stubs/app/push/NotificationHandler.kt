/**
 * Stands in for MoEngage PushBase's NotificationHandler (MoEngage is not served), as the push log
 * messages in app.push name it: the handler that builds and shows a push's notification, with the
 * [pushMessageListener] whose callbacks it logs. No notification is shown.
 */
package app.push

import com.moengage.pushbase.push.PushMessageListener

class NotificationHandler(@JvmField val pushMessageListener: PushMessageListener)
