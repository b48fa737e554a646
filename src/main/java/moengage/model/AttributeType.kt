package moengage.model

/** The kind of a tracked [Attribute]: a general user attribute, a timestamp or a device attribute. */
enum class AttributeType {
    GENERAL,
    TIMESTAMP,
    DEVICE,
}
