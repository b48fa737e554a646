package productcell

/**
 * The entry point ProductCellView casts a corner tag view's component to before reading its
 * typefaces; the shared component (app.config2.ScopedComponent) implements it.
 */
interface ProductCellTagViewEntryPoint
