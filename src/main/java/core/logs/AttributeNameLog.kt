/*
 * Produces a log line for attribute-name lookups; invoking the object picks a text by selector and
 * appends attributeName.
 */
package core.logs

import repository.SessionPreferences

class AttributeNameLog(
    val repository: SessionPreferences,
    val attributeName: String,
    val selector: Int
) : () -> String {

    override fun invoke(): String =
        when (selector) {
            // Only 0 and 1 have their own texts; every other selector, negatives included, gets
            // the cache-check message.
            0 -> "Core_LocalRepositoryImpl getAttributeByName() : Attribute name: $attributeName"
            1 -> "Core_LocalRepositoryImpl getDeviceAttributeByName() : Attribute Name: $attributeName"
            else -> "Core_LocalRepositoryImpl isAttributePresentInCache() : Checking if Attribute is present in cache: $attributeName"
        }
}
