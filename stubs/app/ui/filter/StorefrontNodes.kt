/*
 * Stands in for the Shopify Buy SDK's generated Storefront response classes (not served) that the
 * relocated response reader GraphNode builds for the objects it does not read itself: the other
 * R8-merged readers (Page/Product/ProductVariant/PageInfo, Article/Blog/Cart/Attribute,
 * Collection, Shop/ShopPolicy, Image/Location, the discount and fulfillment shapes) and
 * Storefront.UnknownNode. Only their constructors and UnknownNode.create (here wrap) are called.
 * Each reads the object's fields into GraphQLNode's fields map by field name, as the SDK's
 * AbstractResponse holds them, through the graph client's reader (CheckoutNavigation.read: scalars
 * as read, nested objects by field name). The int selector names which shape of the merged class
 * the object is; it is kept, but picks no stricter reader.
 */
package app.ui.filter

import app.network2.CheckoutNavigation
import com.google.gson.JsonObject
import json.GraphQLNode

/** An object of a type that no reader lists (Storefront.UnknownNode). */
class UnknownNode : GraphQLNode<UnknownNode>() {
    companion object {
        /** The node for [json], whatever its __typename (Storefront.UnknownNode.create). */
        @JvmStatic
        fun wrap(json: JsonObject): UnknownNode = CheckoutNavigation.read(UnknownNode(), json)
    }
}

/** Page (1), PageInfo (4), Product (9) and ProductVariant (14) shapes, and connection edges. */
class PagedNode() : GraphQLNode<PagedNode>() {
    constructor(json: JsonObject, shape: Int) : this() {
        CheckoutNavigation.read(this, json)
    }
}

/** Article (2), Blog (11) and Cart (17) shapes, and custom attributes (6). */
class ContentNode(json: JsonObject, shape: Int) : GraphQLNode<ContentNode>() {
    init {
        CheckoutNavigation.read(this, json)
    }
}

/** The Collection shape (14). */
class CollectionNode(json: JsonObject, shape: Int) : GraphQLNode<CollectionNode>() {
    init {
        CheckoutNavigation.read(this, json)
    }
}

/** The Shop (12) and ShopPolicy (13) shapes. */
class ShopPolicyNode(json: JsonObject, shape: Int) : GraphQLNode<ShopPolicyNode>() {
    init {
        CheckoutNavigation.read(this, json)
    }
}

/**
 * Image (22), Location (27), discount allocation (8) and application (9) and fulfillment line-item
 * (17) shapes, and the fulfillment objects filled by hand.
 */
class TypedNode() : GraphQLNode<TypedNode>() {
    constructor(json: JsonObject, shape: Int) : this() {
        CheckoutNavigation.read(this, json)
    }
}
