package app.fragment;

import lambdas.KeyedLambda;

/**
 * Holds two shared style lambdas, built once when the class loads.
 */
public abstract class StyleConstants {
    public static final KeyedLambda activeStyle;
    public static final KeyedLambda normalStyle;

    static {
        // Reads the TopBarContent fields here, so they must already be set by then.
        TopBarContent topBar = TopBarContent.emptyTopBarContent;
        normalStyle = new KeyedLambda(-355687658, topBar, false);
        TopBarContent topBar2 = TopBarContent.labelTopBarContent;
        activeStyle = new KeyedLambda(-2066360139, topBar2, false);
    }
}
