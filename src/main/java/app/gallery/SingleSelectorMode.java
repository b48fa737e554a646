/*
 * A stateless mode type whose one static constant gives a shared instance.
 */
package app.gallery;

public final class SingleSelectorMode extends SelectorMode {
    public static final SingleSelectorMode INSTANCE = new SingleSelectorMode();
}
