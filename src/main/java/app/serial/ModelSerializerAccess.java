/*
 * Hands out the fixed ModelAccessSerializer instance as a KSerializer through an instance method.
 */
package app.serial;

import org.jetbrains.annotations.NotNull;

public final class ModelSerializerAccess {
    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return ModelAccessSerializer.INSTANCE;
    }
}
