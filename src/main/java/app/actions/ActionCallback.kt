package app.actions

/**
 * A content or action lambda of four arguments, as the lazy lists and modules hand it on: the
 * scope, the item or value, the composer and the changed flags.
 */
interface ActionCallback : (Any?, Any?, Any?, Any?) -> Any?
