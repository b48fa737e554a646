package com.moengage.pushbase.internal.richnotification

/**
 * Stand-in for MoEngage's rich notification module interface
 * (com.moengage.pushbase.internal.richnotification.RichNotificationHandler), which no registry
 * serves. The app only casts the module it loads by name to this type.
 */
interface RichNotificationHandler
