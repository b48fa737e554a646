package app.routing

import app.navigation.Router

/**
 * Opens a collection from the product page: the collection's category list under its own title.
 */
fun Router.openCollection(collectionId: String) {
    openCategory(collectionId)
}
