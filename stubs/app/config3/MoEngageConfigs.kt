/**
 * Stands in for MoEngage's core config classes (com.moengage.core.config.*: LogConfig, CardConfig,
 * DataSyncConfig, FcmConfig, PushKitConfig, RttConfig, StorageEncryptionConfig,
 * UserRegistrationConfig, NetworkAuthorizationConfig, NotificationConfig, PushConfig, and the
 * defaults), not served. Only the members that the project's serializers in app/config3 and its
 * callers use. The (seenMask, ...) constructors are the ones the serializers call: an element whose
 * bit is clear keeps its default.
 */
package app.config3

import kotlinx.serialization.Serializable

/** Logging level (1 error .. 5 verbose) and whether logs show in a release build. */
class LogConfig(
    @JvmField var level: Int = 3,
    @JvmField var isEnabledForReleaseBuild: Boolean = false,
) {
    constructor(seenMask: Int, level: Int, isEnabledForReleaseBuild: Boolean) : this(
        if (seenMask and 1 != 0) level else 3,
        if (seenMask and 2 != 0) isEnabledForReleaseBuild else false,
    )

    override fun toString(): String = "(level=$level, isEnabledForReleaseBuild=$isEnabledForReleaseBuild)"
}

/** Inbox card images (-1 is none), date format and swipe refresh. */
class CardConfig(
    @JvmField val cardPlaceHolderImage: Int,
    @JvmField val inboxEmptyImage: Int,
    @JvmField val cardsDateFormat: String,
    @JvmField val isSwipeRefreshEnabled: Boolean,
) {
    constructor(
        seenMask: Int,
        cardPlaceHolderImage: Int,
        inboxEmptyImage: Int,
        cardsDateFormat: String?,
        isSwipeRefreshEnabled: Boolean,
    ) : this(
        if (seenMask and 1 != 0) cardPlaceHolderImage else -1,
        if (seenMask and 2 != 0) inboxEmptyImage else -1,
        cardsDateFormat as String,
        isSwipeRefreshEnabled,
    )
}

/** Periodic and background data sync. */
class DataSyncConfig(
    @JvmField val periodicSyncInterval: Long,
    @JvmField val isPeriodicSyncEnabled: Boolean,
    @JvmField val isBackgroundSyncEnabled: Boolean,
) {
    constructor(seenMask: Int, periodicSyncInterval: Long, isPeriodicSyncEnabled: Boolean, isBackgroundSyncEnabled: Boolean) :
        this(periodicSyncInterval, isPeriodicSyncEnabled, isBackgroundSyncEnabled)
}

/** Whether the SDK registers for an FCM token itself. */
class FcmConfig(@JvmField val isRegistrationEnabled: Boolean = true) {
    constructor(seenMask: Int, isRegistrationEnabled: Boolean) : this(isRegistrationEnabled)
}

/** Whether the SDK registers for a Huawei push kit token itself. */
class PushKitConfig(@JvmField val isRegistrationEnabled: Boolean = true) {
    constructor(seenMask: Int, isRegistrationEnabled: Boolean) : this(isRegistrationEnabled)
}

/** Real-time trigger background sync. */
class RttConfig(@JvmField val isBackgroundSyncEnabled: Boolean = true) {
    constructor(seenMask: Int, isBackgroundSyncEnabled: Boolean) : this(isBackgroundSyncEnabled)
}

/** Encryption of local storage. */
@Serializable(with = StorageEncryptionConfigSerializer::class)
class StorageEncryptionConfig(@JvmField val isEncryptionEnabled: Boolean = false) {
    constructor(seenMask: Int, isEncryptionEnabled: Boolean) : this(isEncryptionEnabled)

    val isEnabled: Boolean get() = isEncryptionEnabled
}

/** Whether user registration is on. */
class UserRegistrationConfig(@JvmField val isRegistrationEnabled: Boolean = false) {
    constructor(seenMask: Int, isRegistrationEnabled: Boolean) : this(isRegistrationEnabled)

    val isEnabled: Boolean get() = isRegistrationEnabled
}

/** JWT authorization of network requests. */
@Serializable(with = NetworkAuthorizationConfigSerializer::class)
class NetworkAuthorizationConfig {
    @JvmField
    var isJwtEnabled: Boolean = false

    val isEnabled: Boolean get() = isJwtEnabled
}

/** Notification icons, colour and drawer behaviour. */
class NotificationConfig(
    @JvmField val smallIcon: Int,
    @JvmField val largeIcon: Int,
    @JvmField val notificationColor: Int = -1,
    @JvmField val isMultipleNotificationInDrawerEnabled: Boolean = false,
    @JvmField val isBuildingBackStackEnabled: Boolean = true,
    @JvmField val isLargeIconDisplayEnabled: Boolean = true,
) {
    constructor(
        seenMask: Int,
        smallIcon: Int,
        largeIcon: Int,
        notificationColor: Int,
        isMultipleNotificationInDrawerEnabled: Boolean,
        isBuildingBackStackEnabled: Boolean,
        isLargeIconDisplayEnabled: Boolean,
    ) : this(smallIcon, largeIcon, notificationColor, isMultipleNotificationInDrawerEnabled, isBuildingBackStackEnabled, isLargeIconDisplayEnabled)

    val isBackStackEnabled: Boolean get() = isBuildingBackStackEnabled
}

/** Push settings: token retry interval (seconds), notification meta, FCM and push kit. */
class PushConfig(
    @JvmField val tokenRetryInterval: Long,
    @JvmField var meta: NotificationConfig,
    @JvmField val fcm: FcmConfig,
    @JvmField val pushKit: PushKitConfig,
)

/** The default lists that the config classes start from. */
object ConfigDefaults {
    @JvmField
    val defaultOptOutActivities: Iterable<Class<*>>? = null

    @JvmField
    val defaultOptedOutScreens: Set<String> = emptySet()
}
