package app.routing

import app.navigation.Router

/** The product page of [productId], as the basket's product cells call it. */
fun Router.openProductDetail(productId: String) {
    openPdp(productId)
}
