package sdkinfo

/** The Facebook SDK's settings: application id, client token and debug logging. */
object SdkInfo {
    var debugEnabled: Boolean = false
    var applicationId: String? = null
    var clientToken: String? = null
}
