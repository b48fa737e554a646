/*
 * Maps an index to one of thirty fixed log strings for stats tracking, utility,
 * notification-builder and push-helper steps. Every index outside 0 to 28, negatives included,
 * yields the permission-already-granted text. An instance carries only its index, so the companion
 * constants are built once and shared wherever a () -> String is expected. The strings are
 * produced only when invoke is called.
 */
package app.push

class StatsTrackerMessage(private val index: Int) : () -> String {
    /**
     * This constructor takes an owner and drops it, so StatsTrackerMessage(x, 3) and
     * StatsTrackerMessage(3) return the same message.
     */
    constructor(owner: Any?, index: Int) : this(index)

    override fun invoke(): String = when (index) {
        0 -> "PushBase_8.3.0_StatsTracker addAttributesToProperties() : "
        1 -> "PushBase_8.3.0_StatsTracker addTemplateMetaToProperties() : "
        2 -> "PushBase_8.3.0_StatsTracker logNotificationClick() : "
        3 -> "PushBase_8.3.0_StatsTracker logNotificationClick() : Campaign id not present"
        4 -> "PushBase_8.3.0_StatsTracker logNotificationClick() : "
        5 -> "PushBase_8.3.0_StatsTracker logNotificationDismissed() : "
        6 -> "PushBase_8.3.0_StatsTracker logNotificationImpression() : Campaign Id empty"
        7 -> "PushBase_8.3.0_StatsTracker logNotificationImpression() : "
        // Index 8 is the skip case for inbox insertion and 9 is the bare prefix; indices 14 to 16
        // follow the same pattern for deleteCachedImages.
        8 -> "PushBase_8.3.0_Utils addNotificationToInboxIfRequired() : Will not add notification to inbox. Skip enabled."
        9 -> "PushBase_8.3.0_Utils addNotificationToInboxIfRequired() : "
        10 -> "PushBase_8.3.0_Utils addPayloadToUri() : "
        11 -> "PushBase_8.3.0_Utils clearData() : "
        12 -> "PushBase_8.3.0_Utils clearData() : "
        13 -> "PushBase_8.3.0_Utils convertBundleToJsonString() : "
        // Messages 14 and 15 are full sentences with no space before the colon, while 16 is a
        // prefix ending in " : ".
        14 -> "PushBase_8.3.0_Utils deleteCachedImages(): Cannot proceed further campaignId is empty."
        15 -> "PushBase_8.3.0_Utils deleteCachedImages(): Deletion not required for persistent push notification clicked."
        16 -> "PushBase_8.3.0_Utils deleteCachedImages() : "
        17 -> "PushBase_8.3.0_Utils deleteCachedImagesAsync() : "
        18 -> "PushBase_8.3.0_Utils getActionsFromBundle() : "
        19 -> "PushBase_8.3.0_Utils notifyTokenAvailable() : "
        20 -> "PushBase_8.3.0_Utils notifyTokenAvailable() : "
        21 -> "PushBase_8.3.0_Utils scaleLandscapeBitmap() : "
        22 -> "PushBase_8.3.0_NotificationBuilder addActionButtonToNotification() : Adding action buttons"
        23 -> "PushBase_8.3.0_NotificationBuilder addActionButtonToNotification() : "
        24 -> "PushBase_8.3.0_NotificationBuilder setNotificationLargeIcon(): Setting Large Icon Failed."
        25 -> "PushBase_8.3.0_PushHelper logNotificationClick() : Will process notification click"
        26 -> "PushBase_8.3.0_PushHelper navigateToNotificationSettings(): "
        27 -> "PushBase_8.3.0_PushHelper navigateToSettings() : "
        28 -> "PushBase_8.3.0_PushHelper requestNotificationPermission() : requesting push permission if needed"
        else -> "PushBase_8.3.0_PushHelper requestNotificationPermission() : notification permission already granted."
    }

    /**
     * The companion covers indices 0 to 21 only. The notification-builder and push-helper messages
     * at 22 and above need an instance built with that index; for example,
     * StatsTrackerMessage(29), or any larger value, gives the already-granted text.
     */
    companion object {
        val ADD_ATTRIBUTES_TO_PROPERTIES = StatsTrackerMessage(index = 0)
        val ADD_TEMPLATE_META_TO_PROPERTIES = StatsTrackerMessage(index = 1)
        val LOG_NOTIFICATION_CLICK = StatsTrackerMessage(index = 2)
        val LOG_NOTIFICATION_CLICK_NO_CAMPAIGN_ID = StatsTrackerMessage(index = 3)
        /**
         * LOG_NOTIFICATION_CLICK and this constant return identical strings, as do the CLEAR_DATA
         * and NOTIFY_TOKEN_AVAILABLE pairs; only their index differs.
         */
        val LOG_NOTIFICATION_CLICK_SECONDARY = StatsTrackerMessage(index = 4)
        val LOG_NOTIFICATION_DISMISSED = StatsTrackerMessage(index = 5)
        val LOG_NOTIFICATION_IMPRESSION_EMPTY_ID = StatsTrackerMessage(index = 6)
        val LOG_NOTIFICATION_IMPRESSION = StatsTrackerMessage(index = 7)
        val ADD_NOTIFICATION_TO_INBOX_SKIPPED = StatsTrackerMessage(index = 8)
        val ADD_NOTIFICATION_TO_INBOX = StatsTrackerMessage(index = 9)
        val ADD_PAYLOAD_TO_URI = StatsTrackerMessage(index = 10)
        val CLEAR_DATA = StatsTrackerMessage(index = 11)
        val CLEAR_DATA_SECONDARY = StatsTrackerMessage(index = 12)
        val CONVERT_BUNDLE_TO_JSON = StatsTrackerMessage(index = 13)
        val DELETE_CACHED_IMAGES_EMPTY_CAMPAIGN_ID = StatsTrackerMessage(index = 14)
        val DELETE_CACHED_IMAGES_PERSISTENT = StatsTrackerMessage(index = 15)
        val DELETE_CACHED_IMAGES = StatsTrackerMessage(index = 16)
        val DELETE_CACHED_IMAGES_ASYNC = StatsTrackerMessage(index = 17)
        val GET_ACTIONS_FROM_BUNDLE = StatsTrackerMessage(index = 18)
        val NOTIFY_TOKEN_AVAILABLE = StatsTrackerMessage(index = 19)
        val NOTIFY_TOKEN_AVAILABLE_SECONDARY = StatsTrackerMessage(index = 20)
        val SCALE_LANDSCAPE_BITMAP = StatsTrackerMessage(index = 21)
    }
}
