package app.exceptions

/**
 * Thrown by the marketing SDK's API calls when the account or the SDK is disabled, so no request
 * is made; the device add logs it as such, without the throwable.
 */
class ApiException(message: String? = null) : Exception(message)
