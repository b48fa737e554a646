package moengage.model

/**
 * The push service a token belongs to; FcmController refreshes the FCM token on the server after
 * saving a new one.
 */
enum class NavigationEvent {
    FCM,
}
