/*
 * Holds two lookup tables that turn enum ordinals into small case numbers for switch statements.
 * The static initializer fills both. The VennStyles table is filled by ordinal lookups, each
 * wrapped so that a missing constant leaves its slot at zero. The FieldType table is filled at
 * fixed indexes. Any slot that is not assigned stays zero and matches no case.
 */
package app.login;

import com.dorravex.model.theme.VennStyles;

public abstract class FormWhenMappings {
    public static final int[] $SwitchMap$com$dorravex$model$theme$VennStyles;
    public static final int[] $SwitchMap$app$login$FormField;

    static {
        // Sized by the enum's current number of constants, so any constant without a mapping stays
        // zero.
        int[] styleMap = new int[VennStyles.values().length];
        try {
            styleMap[VennStyles.Cardano.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[VennStyles.Euler.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[VennStyles.Hypatia.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[VennStyles.Einstein.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Assigned only after all four slots have been tried, so readers of the static field see
        // the whole table.
        $SwitchMap$com$dorravex$model$theme$VennStyles = styleMap;
        // Ordinals below are already resolved to constants.
        int[] fieldMap = new int[FieldType.values().length];
        try {
            FieldType field = FieldType.FIRSTNAME;
            // These fixed indexes must follow FieldType's order. Index 6 needs at least seven
            // constants; a shorter enum throws an uncaught ArrayIndexOutOfBoundsException.
            fieldMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType field = FieldType.FIRSTNAME;
            fieldMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType field = FieldType.FIRSTNAME;
            // Example: the constant with ordinal 6 maps to case 3, and ordinal 0 (below) maps to
            // case 5.
            fieldMap[6] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType field = FieldType.FIRSTNAME;
            fieldMap[1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType field = FieldType.FIRSTNAME;
            fieldMap[0] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType field = FieldType.FIRSTNAME;
            fieldMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType field = FieldType.FIRSTNAME;
            fieldMap[4] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$login$FormField = fieldMap;
    }
}
