/*
 * Provides a shared SHORT_LIMIT instance that passes 20 to ScreenComponents, the same value
 * LONG_LIMIT uses.
 */
package app.ui.style;

import app.ui.compose.ScreenComponents;

public final class ShortTextLimiter extends ScreenComponents {

    public static final ShortTextLimiter SHORT_LIMIT = new ShortTextLimiter(20);

    public ShortTextLimiter(int maxTextLength) {
        super(maxTextLength);
    }
}
