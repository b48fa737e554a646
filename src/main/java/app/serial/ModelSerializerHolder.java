package app.serial;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

public final class ModelSerializerHolder {
    @NotNull
    public final Bk.a_2 serializer() {
        // Reads the shared delegate on every call; both casts throw ClassCastException if it holds
        // another type.
        return (Bk.a_2) ((Lazy) SerializableModel.serializerDelegate).getValue();
    }
}
