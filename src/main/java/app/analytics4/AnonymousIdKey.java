/*
 * Profile key whose shared ANONYMOUS_ID instance carries the name "anonymous_id".
 */
package app.analytics4;

public final class AnonymousIdKey extends ProfileKey {
    public static final AnonymousIdKey ANONYMOUS_ID = new AnonymousIdKey("anonymous_id");

    public AnonymousIdKey(String str) {
        super(str);
    }
}
