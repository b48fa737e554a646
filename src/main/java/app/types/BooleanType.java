/*
 * Provides a shared BOOLEAN instance named "Boolean" that passes FlowKey.booleanValidation to
 * ProfileFooter as its Function1.
 */
package app.types;

import kotlin.jvm.functions.Function1;

public final class BooleanType extends ProfileFooter {

    public static final BooleanType BOOLEAN = new BooleanType("Boolean", FlowKey.booleanValidation);

    public BooleanType(String name, Function1 validator) {
        super(name, validator);
    }
}
