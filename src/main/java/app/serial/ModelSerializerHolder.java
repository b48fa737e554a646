package app.serial;

import Ji.m_2;

import org.jetbrains.annotations.NotNull;

public final class ModelSerializerHolder {
    @NotNull
    public final Bk.a_2 serializer() {
        // Reads the shared delegate on every call; both casts throw ClassCastException if it holds
        // another type.
        return (Bk.a_2) ((m_2) SerializableModel.serializerDelegate).getValue();
    }
}
