package app.model

/** A new [value] for a [app.state.StateHolder] (ShopActionHandler kind 8). */
class StateUpdate(val value: Any?)
