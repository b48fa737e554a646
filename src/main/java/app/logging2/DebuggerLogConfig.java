/*
 * Immutable serializable value that holds a log level, an enabled flag and an expiry time. The
 * four-argument constructor is the entry point for deserialization and rejects input that lacks
 * any field. equals, hashCode and toString all cover the same three fields, so equal configs hash
 * alike.
 */
package app.logging2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class DebuggerLogConfig {
    @NotNull
    public static final DebuggerLogConfigCompanion Companion = new DebuggerLogConfigCompanion();
    public final int logLevel;
    public final boolean isLoggingEnabled;
    public final long expiryTime;

    // Used by the generated serializer; all three fields are required.
    public DebuggerLogConfig(int seenMask, int logLevel, long expiryTime, boolean isLoggingEnabled) {
        // The low three bits of seenMask mark which fields were present; all three must be set.
        // For example, a mask of 5 (binary 101) lacks one bit and fails the check.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, DebuggerLogConfigSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this line never runs; it only tells
            // Java that the constructor ends here.
            throw null;
        }
        this.logLevel = logLevel;
        this.isLoggingEnabled = isLoggingEnabled;
        this.expiryTime = expiryTime;
    }

    public DebuggerLogConfig(int logLevel, long expiryTime, boolean isLoggingEnabled) {
        this.logLevel = logLevel;
        this.isLoggingEnabled = isLoggingEnabled;
        this.expiryTime = expiryTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DebuggerLogConfig)) return false;
        DebuggerLogConfig config = (DebuggerLogConfig) other;
        int otherLogLevel = config.logLevel;
        if (this.logLevel != otherLogLevel) return false;
        if (this.isLoggingEnabled != config.isLoggingEnabled) return false;
        return this.expiryTime == config.expiryTime;
    }

    @Override
    public final int hashCode() {
        // Worked example: logLevel 2, enabled true and expiry 0 gives (2*31 + 1231)*31 + 0 =
        // 40083, since Boolean.hashCode(true) is 1231.
        int result = (Integer.hashCode(logLevel) * 31 + Boolean.hashCode(isLoggingEnabled)) * 31;
        return Long.hashCode(expiryTime) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("DebuggerLogConfig(logLevel=").append(logLevel).append(", isLoggingEnabled=").append(isLoggingEnabled).append(", expiryTime=").append(expiryTime).append(')').toString();
    }
}
