/**
 * Stands in for the status of Klaviyo's API request (KlaviyoApiRequest.Status; Klaviyo is not
 * served), as the batch sender and the request logger in app.network3 read it.
 */
package requests

enum class RequestState {
    Unsent,
    Inflight,
    PendingRetry,
    Complete,
    Failed,
}
