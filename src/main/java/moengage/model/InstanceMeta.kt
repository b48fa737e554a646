/*
 * Pairs an instance identifier with whether that instance is enabled.
 */
package moengage.model

class InstanceMeta(val instanceId: String, val enabled: Boolean)
