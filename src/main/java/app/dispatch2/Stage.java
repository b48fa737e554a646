/*
 * Base for window-insets animation stages: subclasses handle entering and exiting an animation and
 * return insets from process, while transform returns bounds unchanged unless overridden. Each
 * stage carries untyped state and int flags.
 */
package app.dispatch2;

import androidx.core.view.WindowInsetsAnimationCompat.BoundsCompat;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public abstract class Stage {
    public Object state;
    public int flags;

    public Stage(int flags) {
        this.flags = flags;
    }

    public abstract void onEnter(WindowInsetsAnimationCompat booleanCallback);

    public abstract void onExit(WindowInsetsAnimationCompat booleanCallback);

    public abstract WindowInsetsCompat process(WindowInsetsCompat windowState, List list);

    public BoundsCompat transform(BoundsCompat selectionArgs) {
        return selectionArgs;
    }

    public Stage() {}
}
