/*
 * Abstract base for event keys; passes its string to AnalyticsKey.
 */
package app.analytics4;

public abstract class EventKey extends AnalyticsKey {
    public EventKey(String str) {
        super(str);
    }
}
