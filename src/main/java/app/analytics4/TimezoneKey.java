/*
 * Profile key with one shared TIMEZONE instance, named "timezone".
 */
package app.analytics4;

public final class TimezoneKey extends ProfileKey {
    public static final TimezoneKey TIMEZONE = new TimezoneKey("timezone");

    public TimezoneKey(String str) {
        super(str);
    }
}
