/*
 * Profile key with one shared TITLE instance, named "title".
 */
package app.analytics4;

public final class TitleKey extends ProfileKey {
    public static final TitleKey TITLE = new TitleKey("title");

    public TitleKey(String str) {
        super(str);
    }
}
