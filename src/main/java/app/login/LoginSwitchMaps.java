/*
 * Builds case tables for two login enums at class load. AuthDestination's table is published as
 * $SwitchMap$app$login$LoginType, and LoginStep's ordinals are mapped in a local array.
 */
package app.login;

public abstract class LoginSwitchMaps {
    public static final int[] $SwitchMap$app$login$LoginType;

    static {
        // LoginType (the login screen's AuthDestination) slots 0 to 4 map to cases 1 to 5 in order.
        int[] types = new int[AuthDestination.values().length];
        // Each store sits in its own try, so a missing AppLogin constant (raised as
        // NoSuchFieldError) skips only that block's slot. AuthDestination needs at least five
        // constants, because an out-of-range index throws ArrayIndexOutOfBoundsException, which
        // these catches do not cover.
        try {
            types[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AuthDestination type = AuthDestination.AppLogin;
            types[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AuthDestination type = AuthDestination.AppLogin;
            types[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            AuthDestination type = AuthDestination.AppLogin;
            types[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            AuthDestination type = AuthDestination.AppLogin;
            types[4] = 5;
        } catch (NoSuchFieldError e) {}
        // LoginStep slots 0, 1, 4 and 3 map to cases 1 to 4 in that order, and slot 2 stays 0.
        // With fewer than five constants, steps[4] throws ArrayIndexOutOfBoundsException, which
        // the catch does not cover.
        int[] steps = new int[LoginStep.values().length];
        try {
            steps[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LoginStep step = LoginStep.LOGIN;
            steps[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LoginStep step = LoginStep.LOGIN;
            steps[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            LoginStep step = LoginStep.LOGIN;
            steps[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$login$LoginType = types;
    }
}
