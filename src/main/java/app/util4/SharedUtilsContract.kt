package app.util4

/** The type that [SharedUtilsKt] implements. Its helpers are all static, so it declares no members. */
interface SharedUtilsContract
