package app.product.list;

import locals.ProvidedLocal;

public abstract class ProviderHolder {

    /**
     * Local whose value, when nothing else is provided, is DefaultOrdersTheme.INSTANCE.
     */
    public static final ProvidedLocal localOrdersTheme = new ProvidedLocal(DefaultOrdersTheme.INSTANCE);
}
