/*
 * Profile key with one shared LONGITUDE instance, named "longitude".
 */
package app.analytics4;

public final class LongitudeKey extends ProfileKey {
    public static final LongitudeKey LONGITUDE = new LongitudeKey("longitude");

    public LongitudeKey(String str) {
        super(str);
    }
}
