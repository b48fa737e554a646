/*
 * A final, empty concrete subclass of ExtensionHolderBase that inherits all of its behaviour.
 */
package app.lifecycle2;

public final class ExtensionHolder extends ExtensionHolderBase {
}
