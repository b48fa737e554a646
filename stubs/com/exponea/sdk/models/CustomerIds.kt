package com.exponea.sdk.models

/**
 * Stand-in for Exponea's customer identifiers (com.exponea.sdk.models.CustomerIds), which no
 * registry serves: a map of id kind to id value.
 */
class CustomerIds {
    val ids = HashMap<String, String?>()

    fun withId(key: String, value: String?): CustomerIds {
        ids[key] = value
        return this
    }
}
