package account2;

import com.dorravex.model.theme.base.LinkConfigType;

/**
 * The link-type switch table of the account screen's link events (AccountActionHandler): Logout is
 * case 1 (log out at once) and DeleteAccount case 2 (asks for confirmation first); every other type
 * stays 0 and goes to the button linker. Guess: the table exists nowhere; these two are the types
 * its cases' comments and actions name.
 */
public abstract class LinkTypeMappings {
    public static final int[] $SwitchMap$com$dorravex$model$theme$base$LinkConfigType;

    static {
        int[] typeMap = new int[LinkConfigType.values().length];
        try {
            typeMap[LinkConfigType.Logout.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[LinkConfigType.DeleteAccount.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$theme$base$LinkConfigType = typeMap;
    }
}
