package app.dispatch2;

import window.BooleanCallback;
import window.WindowState;

import java.util.List;

public final class DefaultStage extends Stage {
    /**
     * The only instance: enter and exit hooks do nothing, and process returns the window state it
     * receives.
     */
    public static final DefaultStage INSTANCE;

    static {
        DefaultStage stage = new DefaultStage();
        stage.state = new kotlin.collections.u_2();
        INSTANCE = stage;
    }

    @Override
    public void onEnter(BooleanCallback booleanCallback) {}

    @Override
    public void onExit(BooleanCallback booleanCallback) {}

    @Override
    public WindowState process(WindowState windowState, List list) {
        return windowState;
    }
}
