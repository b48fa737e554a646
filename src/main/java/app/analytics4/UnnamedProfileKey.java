/*
 * Concrete profile key without a shared instance; callers supply the name.
 */
package app.analytics4;

public final class UnnamedProfileKey extends ProfileKey {
    public UnnamedProfileKey(String str) {
        super(str);
    }
}
