package moengage.model

/** The device form the marketing SDK reports as the "deviceType" attribute. */
enum class DeviceType {
    MOBILE,
    TABLET,
    TV,
}
