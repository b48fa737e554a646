/*
 * Reads the KSerializer out of SerializableModel's Lazy delegate, casting both the field and its
 * value before returning it.
 */
package app.serial;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

public final class ModelSerializerHolder {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((Lazy) SerializableModel.serializerDelegate).getValue();
    }
}
