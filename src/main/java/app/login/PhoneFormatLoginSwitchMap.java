package app.login;

/**
 * Two ordinal tables. InputValidation slots 3 and 0 select cases 1 and 2. LoginMode slots 0 and 1
 * select cases 1 and 2. Unlisted slots stay 0.
 */
public abstract class PhoneFormatLoginSwitchMap {
    public static final int[] $SwitchMap$app$login$InputValidation;

    static {
        int[] validations = new int[InputValidation.values().length];
        try {
            validations[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            InputValidation validation = InputValidation.PHONE_NUMBER_FORMAT;
            validations[0] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$login$InputValidation = validations;
        int[] modes = new int[LoginMode.values().length];
        try {
            modes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LoginMode mode = LoginMode.Login;
            modes[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
