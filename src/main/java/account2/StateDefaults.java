package account2;

import composables.ComposableBlock;

/**
 * Holds one static composable block, built once when the class loads.
 */
public abstract class StateDefaults {

    public static final ComposableBlock defaultState = new ComposableBlock(949453346, IconContentLambda.INSTANCE, false);
}
