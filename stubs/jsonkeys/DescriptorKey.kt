/** Stands in for kotlinx.serialization JSON's key of a value cached per descriptor. */
package jsonkeys

class DescriptorKey
