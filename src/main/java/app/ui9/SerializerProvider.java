package app.ui9;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        // Hands back the generated serializer of SerializableLinkConfig and builds nothing per call.
        return SerializableLinkConfig.Companion.serializer();
    }
}
