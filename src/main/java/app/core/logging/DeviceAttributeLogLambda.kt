/*
 * Returns on invoke one of three fixed device-attribute log messages chosen by index; invoke never
 * reads handler.
 */
package app.core.logging

import app.dispatch.BasketAction
import kotlin.jvm.internal.Lambda

class DeviceAttributeLogLambda(val handler: BasketAction, val index: Int) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        // Any index other than 0 or 1 yields the bare prefix.
        return when (this.index) {
            0 -> "Core_DeviceAttributeHandler trackDeviceAttribute() : Device attribute already sent once will not be sent again."
            1 -> "Core_DeviceAttributeHandler trackDeviceAttribute() : Device attribute will be sent to server"
            else -> "Core_DeviceAttributeHandler trackDeviceAttribute() : "
        }
    }
}
