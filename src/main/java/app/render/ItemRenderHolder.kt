package app.render

/**
 * What renders one blog post of a category list (ui.DispatchingLambda kind 3, ProductCardHolder
 * kind 1). No caller builds that kind, and nothing in the tree tells what it holds, so it has no
 * members.
 */
interface ItemRenderHolder
