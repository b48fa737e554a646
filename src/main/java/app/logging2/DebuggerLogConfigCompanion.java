package app.logging2;

import Bk.a_2;

import org.jetbrains.annotations.NotNull;

public final class DebuggerLogConfigCompanion {
    @NotNull
    public final a_2 serializer() {
        return DebuggerLogConfigSerializer.INSTANCE;
    }
}
