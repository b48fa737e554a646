package app.errors

/** A request that can't be sent as it stands, such as a GET request with a body. */
class RequestException(message: String) : Exception(message)
