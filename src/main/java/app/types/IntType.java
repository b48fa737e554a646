/*
 * Provides a shared INT instance named "Int" that passes FlowKey.intValidation to ProfileFooter as
 * its Function1.
 */
package app.types;

import kotlin.jvm.functions.Function1;

public final class IntType extends ProfileFooter {

    public static final IntType INT = new IntType("Int", FlowKey.intValidation);

    public IntType(String name, Function1 validator) {
        super(name, validator);
    }
}
