/*
 * Profile key with one shared REGION instance, named "region".
 */
package app.analytics4;

public final class RegionKey extends ProfileKey {
    public static final RegionKey REGION = new RegionKey("region");

    public RegionKey(String str) {
        super(str);
    }
}
