package com.freshchat.consumer.sdk

/**
 * Stand-in for Freshchat's SDK configuration (com.freshchat.consumer.sdk.FreshchatConfig), which no
 * registry serves: the values MainActivity sets.
 */
class FreshchatConfig(val appId: String, val appKey: String) {
    var domain: String? = null
        private set
    var isCameraCaptureEnabled = true
        private set
    var isGallerySelectionEnabled = true
        private set

    fun setDomain(domain: String?): FreshchatConfig {
        this.domain = domain
        return this
    }

    fun setCameraCaptureEnabled(enabled: Boolean): FreshchatConfig {
        isCameraCaptureEnabled = enabled
        return this
    }

    fun setGallerySelectionEnabled(enabled: Boolean): FreshchatConfig {
        isGallerySelectionEnabled = enabled
        return this
    }
}
