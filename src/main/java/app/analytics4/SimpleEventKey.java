/*
 * Concrete event key without a shared instance; callers supply the name.
 */
package app.analytics4;

public final class SimpleEventKey extends EventKey {
    public SimpleEventKey(String str) {
        super(str);
    }
}
