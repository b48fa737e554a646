package com.moengage.pushbase.push

/**
 * Stand-in for MoEngage's push callback base (com.moengage.pushbase.push.PushMessageListener), which
 * no registry serves. The app only names it in log messages.
 */
open class PushMessageListener
