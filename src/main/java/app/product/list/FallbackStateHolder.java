/*
 * Holds one shared a_2 built from the TopBarLambda companion instance.
 */
package app.product.list;

import x0.a_2;

public abstract class FallbackStateHolder {

    public static final a_2 defaultState = new a_2(-21628754, TopBarLambda.Companion.getInstance(), false);
}
