package app.cards;

import Ji.n_2;
import kotlin.Lazy;

public abstract class AppConfigs {
    /**
     * Built once from CardUiModuleLoader.LOAD_HANDLER when AppConfigs is first initialized.
     */
    public static final Lazy config = n_2.b(CardUiModuleLoader.LOAD_HANDLER);
}
