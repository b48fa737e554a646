package integrations

/** The Klaviyo API key that MainApplication reads from resources; empty while Klaviyo is off. */
object KlaviyoPushNotificationHelper {
    var apiKey: String = ""
}
