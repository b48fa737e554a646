package app.layout

/**
 * The layout holder that a module remembers once in its composition (ModuleHelpers.createLayout).
 */
class Layout2
