package app.util3

/**
 * The cache policy that a Storefront GraphQL call is sent with. [fetchStrategy] is a 1-based code:
 * 1 cache only, 2 network only, 3 cache first, 4 network first.
 */
class RequestDispatcher(val fetchStrategy: Int)
