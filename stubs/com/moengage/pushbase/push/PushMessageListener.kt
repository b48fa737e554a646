package com.moengage.pushbase.push

import moengage.model.SdkInstance

/**
 * Stand-in for MoEngage's push callback base (com.moengage.pushbase.push.PushMessageListener), which
 * no registry serves. The app names it in log messages and logs its callbacks through the logger of
 * its [sdkInstance].
 */
open class PushMessageListener(@JvmField val sdkInstance: SdkInstance)
