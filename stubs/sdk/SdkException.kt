/*
 * Stands in for the relocated Facebook SDK's FacebookException under the name the files use; hands
 * on to the served class.
 */
package sdk

/** An error raised by the Facebook SDK, such as an invalid event name. */
typealias SdkException = com.facebook.FacebookException
