/*
 * Three stateless shared instances that can only be told apart by reference, for example with ==.
 */
package app.gallery;

public final class MultiSelectorMode extends SelectorMode {
    public static final MultiSelectorMode DEFAULT = new MultiSelectorMode();
    public static final MultiSelectorMode ALTERNATE = new MultiSelectorMode();
    public static final MultiSelectorMode COMPACT = new MultiSelectorMode();
}
