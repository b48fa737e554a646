package com.exponea.sdk.models

/**
 * Stand-in for Exponea's event properties (com.exponea.sdk.models.PropertiesList), which no registry
 * serves: a mutable copy of the given properties.
 */
class PropertiesList(properties: Map<String, Any>) {
    val properties = HashMap<String, Any>(properties)

    operator fun set(key: String, value: Any) {
        properties[key] = value
    }

    operator fun get(key: String): Any? = properties[key]
}
