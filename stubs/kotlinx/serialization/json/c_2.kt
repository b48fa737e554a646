package kotlinx.serialization.json

/**
 * Stand-in for the R8 name of kotlinx.serialization's JsonElement, as the remote-config code
 * (app.config2, StoreApi.fetchInfo) names it: the served class itself.
 */
typealias c_2 = JsonElement
