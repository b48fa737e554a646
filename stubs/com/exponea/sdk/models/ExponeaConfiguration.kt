package com.exponea.sdk.models

/**
 * Stand-in for Exponea's SDK configuration (com.exponea.sdk.models.ExponeaConfiguration), which no
 * registry serves: the values that MainApplication sets.
 */
class ExponeaConfiguration(
    var projectToken: String = "",
    var authorization: String? = null,
    var baseURL: String = "",
    var automaticPushNotification: Boolean = true
)
