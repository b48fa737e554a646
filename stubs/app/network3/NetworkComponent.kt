/**
 * The Klaviyo API client's type as the push helper looks it up in the service registry: the same
 * service as [RequestQueue], under the other name the helper uses.
 */
package app.network3

typealias NetworkComponent = RequestQueue
