/*
 * Stands in for the Shopify Buy SDK's Storefront.MenuItemType (not served), relocated beside the
 * response reader GraphNode, which maps the response's strings onto these constants.
 */
package app.ui.filter

/** The values GraphNode reads; a string it does not list becomes UNKNOWN_VALUE. */
enum class MenuItemType {
    ARTICLE,
    BLOG,
    CATALOG,
    COLLECTION,
    COLLECTIONS,
    FRONTPAGE,
    HTTP,
    METAOBJECT,
    PAGE,
    PRODUCT,
    SEARCH,
    SHOP_POLICY,
    UNKNOWN_VALUE,
}
