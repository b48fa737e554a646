/*
 * Supplies the serializer for analytics data; each call to serializer returns the same
 * AnalyticsDataSerializer instance rather than a new one.
 */
package config.region;

import org.jetbrains.annotations.NotNull;

import app.network.AnalyticsDataSerializer;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        return AnalyticsDataSerializer.INSTANCE;
    }
}
