/*
 * Profile key with one shared CITY instance, named "city".
 */
package app.analytics4;

public final class CityKey extends ProfileKey {
    public static final CityKey CITY = new CityKey("city");

    public CityKey(String str) {
        super(str);
    }
}
