/*
 * Provides one shared default single-variation selector built when the class is first loaded, with
 * fixed white and black colors, a "box" style and size 14 text.
 */
package app.model.defaults;

import com.dorravex.model.shared.ColorConfig;
import com.dorravex.model.vlayout.VSingleVariationSelector;

public abstract class VariationSelectorDefaults {

    /**
     * Arguments are positional, so their order must match the VSingleVariationSelector constructor
     * exactly; each ColorConfig is a separate instance.
     */
    public static final VSingleVariationSelector defaultSelector = new VSingleVariationSelector(new ColorConfig("#FFFFFF"), null, "", null, false, Float.valueOf(1.0f), new ColorConfig("#FFFFFF"), 0, null, null, new ColorConfig("#000000"), Float.valueOf(1.0f), new ColorConfig("#FFFFFF"), 0, new ColorConfig("#FFFFFF"), "box", Float.valueOf(1.0f), new ColorConfig("#000000"), null, new ColorConfig("#000000"), 14, "regular", null, new ColorConfig("#FFFFFF"), new ColorConfig("#000000"), new ColorConfig("#FFFFFF"), null, new ColorConfig("#000000"), "normal", 14, Boolean.FALSE, Boolean.TRUE, null, "regular", null, null, null, null, Boolean.TRUE, null);
}
