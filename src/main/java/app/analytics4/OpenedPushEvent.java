/*
 * Event key whose shared OPENED_PUSH instance carries the name "$opened_push".
 */
package app.analytics4;

public final class OpenedPushEvent extends EventKey {
    public static final OpenedPushEvent OPENED_PUSH = new OpenedPushEvent("$opened_push");

    public OpenedPushEvent(String str) {
        super(str);
    }
}
