package app.product.list;

import composables.ComposableBlock;

/**
 * Holds one static composable block, built once when the class loads.
 */
public abstract class FallbackStateHolder {

    public static final ComposableBlock defaultState = new ComposableBlock(-21628754, TopBarLambda.INSTANCE, false);
}
