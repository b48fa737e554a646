/*
 * Profile key with one shared ADDRESS2 instance, named "address2".
 */
package app.analytics4;

public final class Address2Key extends ProfileKey {
    public static final Address2Key ADDRESS2 = new Address2Key("address2");

    public Address2Key(String str) {
        super(str);
    }
}
