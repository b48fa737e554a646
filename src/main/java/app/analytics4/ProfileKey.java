/*
 * Abstract base for profile keys; passes its string to AnalyticsKey.
 */
package app.analytics4;

public abstract class ProfileKey extends AnalyticsKey {
    public ProfileKey(String str) {
        super(str);
    }
}
