/**
 * Stands in for Compose foundation's LinksTextMeasurePolicy (private to BasicText's file) under the
 * mangled path textfield.TextLayoutHolder, as the links placement block (callbacks2.SwitchLambda
 * kind 10) reads it: [layoutProvider] its shouldMeasureLinks. Foundation keeps it private, so this
 * class holds it itself.
 */
package textfield

class TextLayoutHolder(@JvmField val layoutProvider: () -> Boolean)
