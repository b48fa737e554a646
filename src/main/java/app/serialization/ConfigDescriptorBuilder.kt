/*
 * Supplies the element lists for two class descriptors: kind 0 adds two elements and every other
 * kind adds four. ConfigSerializer encodes by element index, so the order of elements added here
 * fixes the index at which each field is written.
 */
package app.serialization

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class ConfigDescriptorBuilder(
    private val kind: Int
) : (ClassSerialDescriptorBuilder) -> Unit {

    override fun invoke(classSerialDescriptorBuilder: ClassSerialDescriptorBuilder) {
        when(kind) {
            0 -> {
                classSerialDescriptorBuilder.element("optOutActivities", ListSerializer(String.serializer()).descriptor)
                classSerialDescriptorBuilder.element("isShowInAppInNewActivityEnabled", Boolean.serializer().descriptor)
            }
            else -> {
                // Index order is 0 carrier, 1 device attribute, 2 opt-out list, 3 screen-name
                // config.
                classSerialDescriptorBuilder.element("isCarrierTrackingEnabled", Boolean.serializer().descriptor)
                classSerialDescriptorBuilder.element("isDeviceAttributeTrackingEnabled", Boolean.serializer().descriptor)
                classSerialDescriptorBuilder.element("optOutActivities", ListSerializer(String.serializer()).descriptor)
                classSerialDescriptorBuilder.element("screenNameTrackingConfig", Boolean.serializer().descriptor)
            }
        }
    }

    companion object {
        /**
         * Shared instances passed as builderAction to the descriptors for ConfigSerializer types 1
         * and 2.
         */
        val IN_APP_CONFIG_DESCRIPTOR = ConfigDescriptorBuilder(0)
        val TRACKING_OPT_OUT_DESCRIPTOR = ConfigDescriptorBuilder(1)
    }
}
