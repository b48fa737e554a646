/*
 * Holds two more a_2 constants, keyP and keyQ, using LazySpacer variants 14 and 15.
 */
package app.account2;

import x0.a_2;

public abstract class ShortcutKeys {
    public static final a_2 keyP = new a_2(1224810132, LazySpacer.spacerVariant14, false);
    public static final a_2 keyQ = new a_2(-1752623668, LazySpacer.spacerVariant15, false);
}
