/*
 * Profile key with one shared LAST_NAME instance, named "last_name".
 */
package app.analytics4;

public final class LastNameKey extends ProfileKey {
    public static final LastNameKey LAST_NAME = new LastNameKey("last_name");

    public LastNameKey(String str) {
        super(str);
    }
}
