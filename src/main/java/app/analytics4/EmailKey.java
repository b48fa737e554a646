/*
 * Profile key with one shared EMAIL instance, named "email".
 */
package app.analytics4;

public final class EmailKey extends ProfileKey {
    public static final EmailKey EMAIL = new EmailKey("email");

    public EmailKey(String str) {
        super(str);
    }
}
