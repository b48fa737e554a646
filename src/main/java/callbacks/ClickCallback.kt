package callbacks

/**
 * A one-argument click of a list screen: a category's (ScreenSupport.CategoryList hands each
 * category cell's click to it; ExpandableListLambda passes a bound function reference) or a
 * product's add-to-basket / add-to-wishlist button (the wishlist and story product lists).
 */
typealias ClickCallback = (Any?) -> Any?
