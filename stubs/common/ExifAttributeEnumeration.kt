package common

import java.util.Enumeration

/**
 * Stands in for the enumeration CameraX's ExifData.Builder.build walks: a copy of each of the
 * builder's four attribute groups, in order.
 */
class ExifAttributeEnumeration(builder: ExifDataBuilder) : Enumeration<MutableMap<String, String>> {
    private val groups = builder.attributes.map { LinkedHashMap(it) }
    private var index = 0

    override fun hasMoreElements(): Boolean = index < groups.size

    override fun nextElement(): MutableMap<String, String> {
        if (!hasMoreElements()) throw NoSuchElementException()
        return groups[index++]
    }
}
