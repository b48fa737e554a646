/*
 * Profile key whose shared EXTERNAL_ID instance carries the name "external_id".
 */
package app.analytics4;

public final class ExternalIdKey extends ProfileKey {
    public static final ExternalIdKey EXTERNAL_ID = new ExternalIdKey("external_id");

    public ExternalIdKey(String str) {
        super(str);
    }
}
