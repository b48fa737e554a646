package com.moengage.pushbase.internal.activity

import android.app.Activity
import android.os.Bundle

/**
 * Stand-in for MoEngage's notification permission activity
 * (com.moengage.pushbase.internal.activity.PermissionActivity), which no registry serves. [a] is
 * the log tag that the app's messages begin with; the activity closes at once.
 */
class PermissionActivity : Activity() {
    @JvmField
    val a = "PushBase_PermissionActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
