/*
 * Profile key with one shared ADDRESS1 instance, named "address1".
 */
package app.analytics4;

public final class Address1Key extends ProfileKey {
    public static final Address1Key ADDRESS1 = new Address1Key("address1");

    public Address1Key(String str) {
        super(str);
    }
}
