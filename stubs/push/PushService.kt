/*
 * Stands in for MoEngage's PushService (MoEngage is not served) under the mangled path
 * push.PushService: the push service a token came from.
 */
package push

enum class PushService {
    /** Firebase Cloud Messaging. */
    FCM,
}
