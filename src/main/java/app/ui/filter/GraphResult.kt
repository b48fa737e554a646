package app.ui.filter

/**
 * The outcome of a call to the store's GraphQL API: [GraphSuccess] when the server answered (its
 * response may still carry errors), [FailureResult] when the call itself failed.
 */
sealed class GraphResult
