package com.exponea.sdk

import android.content.Context
import com.exponea.sdk.models.CustomerIds
import com.exponea.sdk.models.ExponeaConfiguration
import com.exponea.sdk.models.PropertiesList

/**
 * Stand-in for Exponea's (Bloomreach) SDK entry point (com.exponea.sdk.Exponea), which no registry
 * serves. The marketing backend can't be had: [init] keeps the configuration, and events and
 * customer identities are accepted and sent nowhere.
 */
object Exponea {
    @JvmStatic
    var configuration: ExponeaConfiguration? = null
        private set

    @JvmStatic
    val isInitialized: Boolean get() = configuration != null

    @JvmStatic
    fun init(context: Context, configuration: ExponeaConfiguration) {
        this.configuration = configuration
    }

    @JvmStatic
    fun trackEvent(properties: PropertiesList, timestamp: Double?, eventType: String?) {
    }

    @JvmStatic
    fun identifyCustomer(customerIds: CustomerIds, properties: PropertiesList) {
    }
}
