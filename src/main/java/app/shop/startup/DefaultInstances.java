/*
 * Two shared, eagerly created instances of a CornerTagComposables subclass that adds no members of
 * its own.
 */
package app.shop.startup;

import cornertag.CornerTagComposables;

public final class DefaultInstances extends CornerTagComposables {
    public static final DefaultInstances PRIMARY = new DefaultInstances();
    public static final DefaultInstances SECONDARY = new DefaultInstances();
}
