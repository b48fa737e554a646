package app.ui9;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        // Hands back LinkConfigSerializer.INSTANCE and builds nothing per call.
        return LinkConfigSerializer.INSTANCE;
    }
}
