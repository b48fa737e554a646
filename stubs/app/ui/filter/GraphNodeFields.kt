/*
 * Stands in for the Shopify Buy SDK's Storefront interfaces (not served) that the relocated
 * response reader GraphNode implements: the union and interface types a response object may be
 * read as. GraphNode calls no member of them, so none is declared.
 */
package app.ui.filter

/** An order's response object. */
interface OrderFields

/** A product's response object. */
interface ProductFields

/** A customer's response object. */
interface CustomerFields

/** A resource that carries metafields. */
interface ResourceFields

/** A money amount's response object. */
interface MoneyFields
