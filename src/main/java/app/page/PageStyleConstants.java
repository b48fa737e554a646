package app.page;

import lambdas.KeyedLambda;

/**
 * One shared style lambda for pages, created once when the class loads.
 */
public abstract class PageStyleConstants {
    public static final KeyedLambda pageStyle = new KeyedLambda(-285154069, TopBarContentLambda.INSTANCE, false);
}
