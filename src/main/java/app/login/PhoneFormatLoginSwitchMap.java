package app.login;

/**
 * Two ordinal tables. FieldError slots 3 and 0 select cases 1 and 2. LoginPreference slots 0 and 1
 * select cases 1 and 2. Unlisted slots stay 0.
 */
public abstract class PhoneFormatLoginSwitchMap {
    public static final int[] $SwitchMap$app$login$InputValidation;

    static {
        int[] validations = new int[FieldError.values().length];
        try {
            validations[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FieldError validation = FieldError.PHONE_NUMBER_FORMAT;
            validations[0] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$login$InputValidation = validations;
        int[] modes = new int[LoginPreference.values().length];
        try {
            modes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LoginPreference mode = LoginPreference.Login;
            modes[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
