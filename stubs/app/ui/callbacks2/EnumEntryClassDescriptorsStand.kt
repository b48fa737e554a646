/**
 * Stands in for kotlin-reflect's DeserializedClassDescriptor.EnumEntryClassDescriptors (a private
 * inner class), as the enum entry block of callbacks2.SwitchLambda (kind 7) reads it: [first] the
 * enum entry protos by name, [third] the lazily computed member names of the enum. kotlin-reflect
 * keeps them private, so this class holds them itself.
 */
package app.ui.callbacks2

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue

class EnumEntryClassDescriptorsStand(
    @JvmField val first: LinkedHashMap<Name, ProtoBuf.EnumEntry>,
    @JvmField val third: NotNullLazyValue<Set<Name>>,
)
