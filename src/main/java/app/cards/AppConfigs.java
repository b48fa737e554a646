package app.cards;

import Ji.n_2;
import Ji.x;

public abstract class AppConfigs {
    /**
     * Built once from ConfigLoader.INSTANCE when AppConfigs is first initialized.
     */
    public static final x config = n_2.b(ConfigLoader.INSTANCE);
}
