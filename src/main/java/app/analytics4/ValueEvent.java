/*
 * Event key with one shared VALUE instance, named "$value".
 */
package app.analytics4;

public final class ValueEvent extends EventKey {
    public static final ValueEvent VALUE = new ValueEvent("$value");

    public ValueEvent(String str) {
        super(str);
    }
}
