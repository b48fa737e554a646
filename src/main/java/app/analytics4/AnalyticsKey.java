package app.analytics4;

/**
 * Base for the analytics key names (event names and profile attributes). Two keys with the same
 * name are the same key, so a caller-made SimpleEventKey matches its shared constant.
 */
public abstract class AnalyticsKey {
    public final String key;

    public AnalyticsKey(String str) {
        this.key = str;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof AnalyticsKey && key.equals(((AnalyticsKey) obj).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key;
    }
}
