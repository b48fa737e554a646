/*
 * Profile key with one shared ZIP instance, named "zip".
 */
package app.analytics4;

public final class ZipKey extends ProfileKey {
    public static final ZipKey ZIP = new ZipKey("zip");

    public ZipKey(String str) {
        super(str);
    }
}
