package com.dordavel.channel.plugin.android.activity.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dordavel.channel.plugin.android.model.rest.File

/**
 * Stand-in for Channel.io's plugin class ChatActivity (relocated), which no registry serves.
 * Channel.io's chat can't be had: the activity opens as a plain, empty screen. Its intent and
 * bundle readers find no chat data and give null; its click handlers do nothing.
 */
open class ChatActivity : Activity() {
    companion object {
        @JvmStatic fun B0(intent: Intent?): Any? = null
        @JvmStatic fun j0(intent: Intent?): Any? = null
        @JvmStatic fun K0(intent: Intent?): Any? = null
        @JvmStatic fun k0(intent: Intent?): Any? = null
        @JvmStatic fun y0(intent: Intent?): Any? = null
        @JvmStatic fun f0(intent: Intent): Any? = null
        @JvmStatic fun t0(intent: Intent): Any? = null
        @JvmStatic fun O0(bundle: Bundle): Any? = null
        @JvmStatic fun D0(activity: ChatActivity, text: String, view: View?) {}
        @JvmStatic fun L0(activity: ChatActivity?, file: File?) {}
    }
}
