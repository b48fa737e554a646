/*
 * Concrete event key without a shared instance; callers supply the name.
 */
package app.analytics4;

public final class UnnamedEventKey extends EventKey {
    public UnnamedEventKey(String str) {
        super(str);
    }
}
