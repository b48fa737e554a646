/** Stands in for kotlinx.serialization's KSerializer under the name serializers.Serializer, as its serializer cache holds them. */
package serializers

typealias Serializer = kotlinx.serialization.KSerializer<Any?>
