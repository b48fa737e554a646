/*
 * Stands in for MoEngage's configuration exception (not served) under its R8 name Ab.a_2: thrown
 * when the SDK is used without a valid set-up, e.g. no app id.
 */
package Ab

/** The SDK's configuration is missing or invalid; [message] says what. */
class a_2(message: String) : Exception(message)
