package com.freshchat.consumer.sdk

import android.content.Context

/**
 * Stand-in for Freshchat's SDK entry point (com.freshchat.consumer.sdk.Freshchat), which no registry
 * serves. Freshchat's service can't be had: [init] keeps the configuration as a local record.
 */
class Freshchat private constructor() {
    var config: FreshchatConfig? = null
        private set

    fun init(config: FreshchatConfig) {
        this.config = config
    }

    companion object {
        private val instance = Freshchat()

        @JvmStatic
        fun getInstance(context: Context): Freshchat = instance
    }
}
