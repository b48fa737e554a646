package com.exponea.sdk.services

import android.content.Context
import android.view.View

/**
 * Stand-in for Exponea's app inbox provider (com.exponea.sdk.services.DefaultAppInboxProvider),
 * which no registry serves. [a] is the inbox button's click; Exponea's inbox can't be had, so the
 * click opens nothing.
 */
class DefaultAppInboxProvider {
    companion object {
        @JvmStatic
        fun a(context: Context, view: View?) {
        }
    }
}
