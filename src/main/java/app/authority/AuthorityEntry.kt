package app.authority

/**
 * One backend authority (host) of the marketing SDK and whether requests to it are blocked: the
 * entries that AuthorityHandler loads and that RequestInterceptor marks blocked after a -1200
 * response.
 */
data class AuthorityEntry(val url: String, var isBlocked: Boolean)
