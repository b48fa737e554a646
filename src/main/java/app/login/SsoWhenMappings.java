/*
 * Maps SSOTokenProvider ordinals to switch case numbers, giving the two listed constants 1 and 2
 * in the order they are tried. A constant absent at run time leaves its slot at zero, which
 * matches no case.
 */
package app.login;

import com.dorravex.model.api.login.SSOTokenProvider;

public abstract class SsoWhenMappings {
    public static final int[] $SwitchMap$com$dorravex$model$api$login$SSOTokenProvider;

    static {
        int[] providerMap = new int[SSOTokenProvider.values().length];
        try {
            providerMap[SSOTokenProvider.Capillary.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            providerMap[SSOTokenProvider.AUTH0.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$api$login$SSOTokenProvider = providerMap;
    }
}
