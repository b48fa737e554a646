package app.products

/**
 * The common type of a failed customer call's error (GraphError, NormalError, ShopifyError,
 * CustomerUserError), so that one field can carry any of them.
 */
abstract class ProductVariationMapper
