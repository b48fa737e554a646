package holders

/**
 * Holds the store service that session calls go through; callers cast [api] to the service they
 * need (the merchandising API starts a merchandising session).
 */
interface SessionProvider {
    val api: Any
}
