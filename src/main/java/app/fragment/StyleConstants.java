package app.fragment;

import x0.a_2;

/**
 * Holds two shared style lambdas, built once when the class loads.
 */
public abstract class StyleConstants {
    public static final a_2 activeStyle;
    public static final a_2 normalStyle;

    static {
        // Reads the VennTopBarContent fields here, so they must already be set by then.
        VennTopBarContent topBar = VennTopBarContent.EMPTY;
        normalStyle = new a_2(-355687658, topBar, false);
        VennTopBarContent topBar2 = VennTopBarContent.LABEL;
        activeStyle = new a_2(-2066360139, topBar2, false);
    }
}
