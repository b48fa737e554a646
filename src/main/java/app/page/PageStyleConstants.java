/*
 * One shared style, built once at class load from TopBarContentLambda.INSTANCE.
 */
package app.page;

import x0.a_2;

public abstract class PageStyleConstants {
    public static final a_2 pageStyle = new a_2(-285154069, TopBarContentLambda.INSTANCE, false);
}
