package ui

import layout.ItemsBuilder

/** Adds the items of one pass to an [ItemsBuilder] (home.ScreenContentLambda kind 18). */
fun interface BuilderAction {
    fun invoke(builder: ItemsBuilder)
}
