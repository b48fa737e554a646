/*
 * Holds one shared a_2 built from IconContentLambda.content.
 */
package account2;

import x0.a_2;

public abstract class StateDefaults {

    public static final a_2 defaultState = new a_2(949453346, IconContentLambda.content, false);
}
