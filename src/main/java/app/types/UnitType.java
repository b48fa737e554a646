/*
 * Provides a shared UNIT instance named "Unit" that passes FlowKey.unitValidation to ProfileFooter
 * as its Function1.
 */
package app.types;

import kotlin.jvm.functions.Function1;

public final class UnitType extends ProfileFooter {

    public static final UnitType UNIT = new UnitType("Unit", FlowKey.unitValidation);

    public UnitType(String name, Function1 validator) {
        super(name, validator);
    }
}
