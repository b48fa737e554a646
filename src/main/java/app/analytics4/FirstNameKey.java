/*
 * Profile key with one shared FIRST_NAME instance, named "first_name".
 */
package app.analytics4;

public final class FirstNameKey extends ProfileKey {
    public static final FirstNameKey FIRST_NAME = new FirstNameKey("first_name");

    public FirstNameKey(String str) {
        super(str);
    }
}
