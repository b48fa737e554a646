package app.flow;

import kotlin.jvm.functions.Function0;

/**
 * The array factory CombinedFlow hands to the combine of its two sources: it makes no array
 * (null), so the combine sizes the values array from the sources themselves.
 */
public final class RefreshCallback implements Function0<Object> {
    public static final RefreshCallback INSTANCE = new RefreshCallback();

    private RefreshCallback() {}

    @Override
    public Object invoke() {
        return null;
    }
}
