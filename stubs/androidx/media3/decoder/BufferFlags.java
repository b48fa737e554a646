package androidx.media3.decoder;

/**
 * Hands on to media3's protected Buffer.getFlag (app/core5/ScreenSupport's metadata decoder asks
 * an input buffer whether it carries a flag).
 */
public final class BufferFlags {
    private BufferFlags() {
    }

    /** Whether [buffer] has [flag] set. */
    public static boolean getFlag(Buffer buffer, int flag) {
        return buffer.getFlag(flag);
    }
}
