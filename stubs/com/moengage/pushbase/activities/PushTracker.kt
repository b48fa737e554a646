package com.moengage.pushbase.activities

import android.app.Activity
import android.os.Bundle

/**
 * Stand-in for MoEngage's notification click activity (com.moengage.pushbase.activities.PushTracker),
 * which no registry serves. MoEngage's click tracking can't be had: the activity closes at once.
 */
class PushTracker : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
