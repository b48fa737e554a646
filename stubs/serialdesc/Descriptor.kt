/** Stands in for kotlinx.serialization's SerialDescriptor under the name the JSON schema cache keys on. */
package serialdesc

typealias Descriptor = kotlinx.serialization.descriptors.SerialDescriptor
