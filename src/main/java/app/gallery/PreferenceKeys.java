package app.gallery;

import compose.ComposableLambda;

/**
 * Four composable lambdas built once at class load, each wrapping one dialog button or text
 * content.
 */
public abstract class PreferenceKeys {
    public static final ComposableLambda FIRST_KEY = new ComposableLambda(987748929, DialogButtonContent.YES_BUTTON, false);
    public static final ComposableLambda SECOND_KEY = new ComposableLambda(-834010557, DialogButtonContent.NO_BUTTON, false);
    public static final ComposableLambda THIRD_KEY = new ComposableLambda(-1833006508, CancelDialogText.CANCEL_LABEL, false);
    public static final ComposableLambda FOURTH_KEY = new ComposableLambda(1551081045, CancelDialogText.CONFIRM_TEXT, false);
}
