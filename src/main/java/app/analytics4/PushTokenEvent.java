/*
 * Event key whose shared PUSH_TOKEN instance carries the name "push_token".
 */
package app.analytics4;

public final class PushTokenEvent extends EventKey {
    public static final PushTokenEvent PUSH_TOKEN = new PushTokenEvent("push_token");

    public PushTokenEvent(String str) {
        super(str);
    }
}
