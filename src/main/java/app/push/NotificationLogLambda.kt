/*
 * Returns a fixed log message for the notification handler, one per selector from 0 to 18, with
 * every other selector falling through to the last message. Each branch reads the handler's class
 * and then yields a constant string, so the result never depends on the handler's state.
 */
package app.push

/** Builds the notification handler log message picked by [selector]. */
class NotificationLogLambda(
    val handler: NotificationHandler,
    val selector: Int,
) : () -> Any {

    /**
     * The declared return type is Any, but every branch yields a String; a selector of 19 or -1,
     * for example, lands in else and returns the drawer-removal message.
     */
    override fun invoke(): Any = when (selector) {
        // The messages for selectors 0, 5, 12 and 13 and the else branch end in a colon and space
        // with no detail after them.
        0 -> {
            handler.javaClass
            "PushBase_8.3.0_NotificationHandler buildNotification() : "
        }

        1 -> {
            handler.javaClass
            "PushBase_8.3.0_NotificationHandler getNotificationIntent() : Fetching notification intent."
        }

        // Selectors follow the alphabetical order of the handler method named in each message, so
        // one method spans several selectors: handleNotification covers 2 to 6 and
        // postNotificationProcessing covers 13 to 16.
        2 -> {
            handler.javaClass
            "PushBase_8.3.0_NotificationHandler handleNotification() : Campaign should only be saved in inbox, will save and return."
        }

        3 -> {
            handler.javaClass
            "PushBase_8.3.0_NotificationHandler handleNotification() : Build image notification."
        }

        4 -> {
            handler.javaClass
            "PushBase_8.3.0_NotificationHandler handleNotification() : re-posting not required."
        }

        5 -> {
            handler.javaClass
            "PushBase_8.3.0_NotificationHandler handleNotification() : "
        }

        6 -> {
            handler.javaClass
            "PushBase_8.3.0_NotificationHandler handleNotification() : Will process notification payload."
        }

        7 -> {
            handler.javaClass
            "PushBase_8.3.0_NotificationHandler handleShowMultipleNotification() : showMultipleNotification is disabled, cancelling notification update."
        }

        8 -> {
            handler.javaClass
            "PushBase_8.3.0_NotificationHandler notifyNotificationCleared() : Notifying notification Clear/dismiss"
        }

        9 -> {
            handler.javaClass
            "PushBase_8.3.0_NotificationHandler notifyNotificationReceived() : Notifying notification received if required."
        }

        10 -> {
            handler.javaClass
            "PushBase_8.3.0_NotificationHandler onNotificationClick() : Will process notification click."
        }

        11 -> {
            handler.javaClass
            "PushBase_8.3.0_NotificationHandler onNotificationClick() : SDK processing notification click"
        }

        12 -> {
            handler.javaClass
            "PushBase_8.3.0_NotificationHandler onNotificationClick() : "
        }

        13 -> {
            handler.javaClass
            "PushBase_8.3.0_NotificationHandler postNotificationProcessing() : "
        }

        14 -> {
            handler.javaClass
            "PushBase_8.3.0_NotificationHandler postNotificationProcessing() : Will add campaign to inbox if needed"
        }

        15 -> {
            handler.javaClass
            "PushBase_8.3.0_NotificationHandler postNotificationProcessing() : Passing onPostNotificationReceived() callback"
        }

        16 -> {
            handler.javaClass
            "PushBase_8.3.0_NotificationHandler postNotificationProcessing() : completed postNotificationProcessing()"
        }

        17 -> {
            handler.javaClass
            "PushBase_8.3.0_NotificationHandler processInboxOnlyCampaign() : Campaign need not be shown in notification drawer. Will be saved in inbox."
        }

        18 -> {
            handler.javaClass
            "PushBase_8.3.0_NotificationHandler processServerDrivenConfig() : Processing server driven config"
        }

        else -> {
            handler.javaClass
            "PushBase_8.3.0_NotificationHandler removeExistingNotificationFromDrawerIfAny() : "
        }
    }
}
