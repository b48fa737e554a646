/*
 * Returns the shared DebuggerLogConfigSerializer.INSTANCE as the KSerializer that
 * DebuggerLogConfig.Companion exposes.
 */
package app.logging2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DebuggerLogConfigCompanion {
    @NotNull
    public final KSerializer<DebuggerLogConfig> serializer() {
        return DebuggerLogConfigSerializer.INSTANCE;
    }
}
