package app.holder

/**
 * Holds a callback taking a flag; app.push.PushMiscLog's last branch calls it with its flag.
 * Nothing builds PushMiscLog with that type, so no live path reaches it.
 */
class CallbackHolder(val callback: (Boolean) -> Unit)
