package com.moengage.sdk.debugger

import android.app.Activity

/**
 * Stand-in for MoEngage's debugger screen (com.moengage.sdk.debugger.MoEDebuggerActivity), which no
 * registry serves: a plain activity that the app's share helper can start an intent from.
 */
class MoEDebuggerActivity : Activity()
