package app.login;

/**
 * Indexed by FieldError ordinal. Slot 3 selects case 1, slot 0 selects case 2, and every
 * other slot stays 0, meaning no case.
 */
public abstract class PhoneNumberFormatSwitchMap {
    public static final int[] $SwitchMap$app$login$InputValidation;

    static {
        int[] validations = new int[FieldError.values().length];
        try {
            FieldError validation = FieldError.PHONE_NUMBER_FORMAT;
            validations[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FieldError validation = FieldError.PHONE_NUMBER_FORMAT;
            validations[0] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$login$InputValidation = validations;
    }
}
