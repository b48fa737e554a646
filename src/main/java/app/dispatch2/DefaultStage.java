/*
 * A do-nothing Stage kept as one shared instance: entering and exiting ignore the animation, and
 * process returns the insets it is given, so it fits anywhere no stage work applies.
 */
package app.dispatch2;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public final class DefaultStage extends Stage {
    public static final DefaultStage INSTANCE;

    static {
        // Built with Stage's no-argument constructor, so flags stays 0. State is set before
        // INSTANCE is published.
        DefaultStage stage = new DefaultStage();
        stage.state = new kotlin.collections.u_2();
        INSTANCE = stage;
    }

    @Override
    public void onEnter(WindowInsetsAnimationCompat booleanCallback) {}

    @Override
    public void onExit(WindowInsetsAnimationCompat booleanCallback) {}

    @Override
    public WindowInsetsCompat process(WindowInsetsCompat windowState, List list) {
        return windowState;
    }
}
