package layoututil

/**
 * Stands in for compose-ui's private Constraints helper that the app's text layout code inlined:
 * for a width, the largest height that packed Constraints can hold. Hands on to the library's own
 * function through the accessor it compiles for it.
 */
private val maxAllowedForSizeMethod by lazy {
    Class.forName("androidx.compose.ui.unit.ConstraintsKt")
        .getMethod("access\$maxAllowedForSize", Int::class.javaPrimitiveType)
}

fun maxAllowedForSize(size: Int): Int = try {
    maxAllowedForSizeMethod.invoke(null, size) as Int
} catch (e: java.lang.reflect.InvocationTargetException) {
    throw e.targetException
}
