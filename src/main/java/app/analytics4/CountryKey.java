/*
 * Profile key with one shared COUNTRY instance, named "country".
 */
package app.analytics4;

public final class CountryKey extends ProfileKey {
    public static final CountryKey COUNTRY = new CountryKey("country");

    public CountryKey(String str) {
        super(str);
    }
}
