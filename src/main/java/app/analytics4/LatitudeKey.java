/*
 * Profile key with one shared LATITUDE instance, named "latitude".
 */
package app.analytics4;

public final class LatitudeKey extends ProfileKey {
    public static final LatitudeKey LATITUDE = new LatitudeKey("latitude");

    public LatitudeKey(String str) {
        super(str);
    }
}
