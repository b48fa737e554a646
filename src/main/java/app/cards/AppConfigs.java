package app.cards;

import Ji.n_2;
import kotlin.Lazy;

public abstract class AppConfigs {
    /**
     * Built once from ConfigLoader.INSTANCE when AppConfigs is first initialized.
     */
    public static final Lazy config = n_2.b(ConfigLoader.INSTANCE);
}
