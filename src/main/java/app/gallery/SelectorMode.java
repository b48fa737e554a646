/*
 * A base type with no members, for the fixed selector mode instances.
 */
package app.gallery;

public abstract class SelectorMode {}
