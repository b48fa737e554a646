/*
 * Profile key whose shared PHONE_NUMBER instance carries the name "phone_number".
 */
package app.analytics4;

public final class PhoneNumberKey extends ProfileKey {
    public static final PhoneNumberKey PHONE_NUMBER = new PhoneNumberKey("phone_number");

    public PhoneNumberKey(String str) {
        super(str);
    }
}
